/*
 * Graphics-layer block that shifts the content horizontally by the swipeable state's current
 * offset.
 */
package unnamed;

import androidx.compose.material.SwipeableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GraphicsLayerOffsetBlock extends Lambda<Unit> implements Function1<GraphicsLayerScope, Unit> {
    public final SwipeableState<Integer> $swipeableState;

    public GraphicsLayerOffsetBlock(SwipeableState<Integer> swipeableState) {
        super(1);
        this.$swipeableState = swipeableState;
    }

    @Override
    public Unit invoke(GraphicsLayerScope scope) {
        applyLayer(scope);
        return hy4.a;
    }

    public final void applyLayer(GraphicsLayerScope graphicsLayer) {
        nr1.g(graphicsLayer, "$this$graphicsLayer");
        // The offset is read inside the layer block, so changes during a drag or animation update
        // only the layer's translation, without recomposing the caller.
        graphicsLayer.setTranslationX(((Number) this.$swipeableState.getOffset().getValue()).floatValue());
    }
}

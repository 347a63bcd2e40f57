/*
 * Builds a Modifier that lets a row be swiped horizontally between two anchors and calls onRemoved
 * once the row settles at the far one. A composed factory keeps a saved offset state, initially
 * 500f, that size changes overwrite, and derives the anchor map {0f→0, offset→2} from it. It
 * translates the layer by the swipe offset and attaches horizontal swipe handling with
 * spacing-based thresholds. While the swipe animates, a DisposableEffect is present; its disposal
 * fires onRemoved if the current value is 2. The get and set helpers are shared with the lambda
 * classes that read and write the offset state.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SwipeableRemovableKt {

    /**
     * Unboxes the offset state's Float for ThresholdsProvider. DragOffsetUpdater writes the same
     * state through setOffset.
     */
    static final float getOffset(MutableState<Float> offset) {
        return ((Number) offset.getValue()).floatValue();
    }

    /**
     * Reading value during composition subscribes the composition to changes in the anchor map.
     */
    static final Map<Float, Integer> getThresholds(State<? extends Map<Float, Integer>> state) {
        return state.getValue();
    }

    static final void setOffset(MutableState<Float> offset, float value) {
        offset.setValue(value);
    }

    /**
     * spacing feeds the threshold factory, and onRemoved is passed only to the removal effect.
     */
    public static final Modifier swipeableRemovable(Modifier sizes, SwipeableState<Integer> swipeableState, float spacing, Function0<Unit> onRemoved) {
        nr1.g(sizes, "<this>");
        nr1.g(swipeableState, "swipeableState");
        nr1.g(onRemoved, "onRemoved");

        // Factory for the composed modifier; captures the parameters above
        final class ComposedFactory extends Lambda implements Function3 {
            public ComposedFactory() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return composed((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }

            public final Modifier composed(Modifier composed, Composer composer, int i) {
                nr1.g(composed, "$this$composed");
                // Each startReplaceableGroup is paired with an endReplaceableGroup, which keeps
                // the remembered slots in stable positions across recompositions. The conditional
                // effect block therefore sits in its own group.
                composer.startReplaceableGroup(1306385446);
                if (s90.O()) {
                    s90.Z(1306385446, i, -1, "example.appmaker.ui.swipe.swipeableRemovable.<anonymous> (swipeableRemovable.kt:34)");
                }
                // With no keys, rememberSaveable creates the state once through AnchorStateDefault
                // and keeps it across recompositions and saved-state restoration. The offset
                // therefore starts at 500f until a size change replaces it.
                MutableState offset = RememberSaveableKt.<MutableState<Float>>rememberSaveable(new Object[0], null, null, AnchorStateDefault.INSTANCE, composer, 3080, 6);
                composer.startReplaceableGroup(-269660541);
                // The effect exists only while an animation runs. When a recomposition finds the
                // animation stopped, the effect leaves the composition and its dispose checks
                // whether the swipe landed on value 2.
                if (swipeableState.isAnimationRunning()) {
                    Unit effectKey = Unit.INSTANCE;
                    SwipeableState<Integer> effectState = swipeableState;
                    Function0<Unit> effectCallback = onRemoved;
                    composer.startReplaceableGroup(511388516);
                    // The effect body is rebuilt only when the swipe state or callback instance
                    // changes; otherwise the remembered one is reused.
                    boolean effectChanged = composer.changed(effectState) | composer.changed(effectCallback);
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new RemovalEffectFactory(effectState, effectCallback);
                        composer.updateRememberedValue(effect);
                    }
                    composer.endReplaceableGroup();
                    // Keyed on Unit, so recompositions do not restart the effect while it stays in
                    // its group.
                    EffectsKt.DisposableEffect(effectKey, (Function1) effect, composer, 0);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-492369756);
                Object cachedThresholds = composer.rememberedValue();
                // The State wrapping ThresholdsProvider is created once with no keys and then
                // reused. It captures the same offset state that size changes update.
                if (cachedThresholds == Composer.Companion.getEmpty()) {
                    cachedThresholds = m64.c(new ThresholdsProvider(offset));
                    composer.updateRememberedValue(cachedThresholds);
                }
                composer.endReplaceableGroup();
                State state = (State) cachedThresholds;
                Modifier.Companion companion = Modifier.Companion;
                SwipeableState<Integer> layerState = swipeableState;
                composer.startReplaceableGroup(1157296644);
                boolean layerChanged = composer.changed(layerState);
                Object layerBlock = composer.rememberedValue();
                // Rebuilt only when the swipe state instance changes, which keeps the
                // graphicsLayer block stable across recompositions.
                if (layerChanged || layerBlock == Composer.Companion.getEmpty()) {
                    layerBlock = new GraphicsLayerOffsetBlock(layerState);
                    composer.updateRememberedValue(layerBlock);
                }
                composer.endReplaceableGroup();
                Modifier layered = GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) layerBlock);
                composer.startReplaceableGroup(1157296644);
                boolean offsetChanged = composer.changed(offset);
                Object sizeListener = composer.rememberedValue();
                // Keyed on the offset state, so the listener writes to the same state the anchor
                // map reads.
                if (offsetChanged || sizeListener == Composer.Companion.getEmpty()) {
                    sizeListener = new DragOffsetUpdater(offset);
                    composer.updateRememberedValue(sizeListener);
                }
                composer.endReplaceableGroup();
                // onSizeChanged calls the listener with each new measured size of the content.
                Modifier measured = OnRemeasuredModifierKt.onSizeChanged(layered, (Function1) sizeListener);
                // For example, with the default offset of 500f the swipe settles at 0 or at 500
                // px, and reaching value 2 is what makes the removal effect fire.
                Map<Float, Integer> anchors = getThresholds(state);
                Orientation orientation = Orientation.Horizontal;
                SwipeableState<Integer> swipeState = swipeableState;
                Float spacingKey = spacing;
                float spacingValue = spacing;
                composer.startReplaceableGroup(1157296644);
                boolean spacingChanged = composer.changed(spacingKey);
                Object thresholdFactory = composer.rememberedValue();
                // A new ThresholdSpacingProvider is created only when spacing differs from the
                // previous composition.
                if (spacingChanged || thresholdFactory == Composer.Companion.getEmpty()) {
                    thresholdFactory = new ThresholdSpacingProvider(spacingValue);
                    composer.updateRememberedValue(thresholdFactory);
                }
                composer.endReplaceableGroup();
                // Attaches swipe handling to the measured chain using the swipe state, the anchor
                // map, horizontal orientation and the spacing-based threshold factory.
                Modifier result = nf4.i(measured, swipeState, anchors, orientation, false, false, null, (Function2) thresholdFactory, null, 0.0f, 440, null);
                if (s90.O()) {
                    s90.Y();
                }
                // Closes the outer group. The result is graphicsLayer, then onSizeChanged, then
                // swipe handling, built on an empty Modifier that composed merges into the
                // receiver.
                composer.endReplaceableGroup();
                return result;
            }
        }
        // composed defers the factory until the modifier is applied to a layout, so each element
        // using it gets its own offset, effect and anchor state.
        return ComposedModifierKt.composed(sizes, InspectableValueKt.getNoInspectorInfo(), new ComposedFactory());
    }
}

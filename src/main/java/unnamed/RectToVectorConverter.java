/*
 * Converts a Rect to a four-component animation vector, storing left, top, right and bottom as v1
 * to v4 in that order. RectFromVectorConverter passes them back to the Rect constructor in the
 * same order.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RectToVectorConverter extends Lambda<AnimationVector4D> implements Function1<Rect, AnimationVector4D> {
    public static final RectToVectorConverter INSTANCE = new RectToVectorConverter();

    public RectToVectorConverter() {
        super(1);
    }

    @Override
    public final AnimationVector4D invoke(Rect it) {
        Checks.checkParameter(it, "it");
        return new AnimationVector4D(it.getLeft(), it.getTop(), it.getRight(), it.getBottom());
    }
}

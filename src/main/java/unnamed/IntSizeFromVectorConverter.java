/*
 * Converts a two-component animation vector to an IntSize. Each component is rounded to the
 * nearest int, the pair is packed by IntSizeKt.IntSize, and SizeUtils boxes the packed long.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class IntSizeFromVectorConverter extends Lambda<IntSize> implements Function1<AnimationVector2D, IntSize> {
    public static final IntSizeFromVectorConverter INSTANCE = new IntSizeFromVectorConverter();

    public IntSizeFromVectorConverter() {
        super(1);
    }

    @Override
    public IntSize invoke(AnimationVector2D vector) {
        return SizeUtils.box(convert(vector));
    }

    public final long convert(AnimationVector2D it) {
        Checks.checkParameter(it, "it");
        // roundToInt rounds halves upward, so 10.5 gives 11 and 10.4 gives 10; a NaN component
        // makes it throw.
        return IntSizeKt.IntSize(MathKt.roundToInt(it.getV1()), MathKt.roundToInt(it.getV2()));
    }
}

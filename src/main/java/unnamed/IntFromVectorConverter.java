/*
 * Converts a one-dimensional animation vector to an Integer by casting its float value to int.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntFromVectorConverter extends Lambda<Integer> implements Function1<AnimationVector1D, Integer> {
    public static final IntFromVectorConverter INSTANCE = new IntFromVectorConverter();

    public IntFromVectorConverter() {
        super(1);
    }

    @Override
    public final Integer invoke(AnimationVector1D it) {
        Checks.checkParameter(it, "it");
        // The cast truncates toward zero rather than rounding, so 2.9f gives 2 and -2.9f gives -2.
        return Integer.valueOf((int) it.getValue());
    }
}

/*
 * Wraps an Integer in a one-dimensional animation vector. invoke unboxes it, and convert passes
 * the int on as the vector's value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntToVectorConverter extends Lambda<AnimationVector1D> implements Function1<Integer, AnimationVector1D> {
    public static final IntToVectorConverter INSTANCE = new IntToVectorConverter();

    public IntToVectorConverter() {
        super(1);
    }

    @Override
    public AnimationVector1D invoke(Integer num) {
        return convert(num.intValue());
    }

    public final AnimationVector1D convert(int i) {
        // The int widens to float here, so values beyond 2^24 can round: 16777217 becomes
        // 16777216.
        return new AnimationVector1D(i);
    }
}

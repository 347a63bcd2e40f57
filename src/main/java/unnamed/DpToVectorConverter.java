/*
 * Turns a Dp into a one-dimensional animation vector that holds the Dp's float value unchanged.
 * invoke unwraps the value, and convert builds the vector from it.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DpToVectorConverter extends Lambda<AnimationVector1D> implements Function1<Dp, AnimationVector1D> {
    /**
     * A single shared instance is enough because no state is kept.
     */
    public static final DpToVectorConverter INSTANCE = new DpToVectorConverter();

    public DpToVectorConverter() {
        super(1);
    }

    @Override
    public AnimationVector1D invoke(Dp dimens) {
        return convert(dimens.getValue());
    }

    public final AnimationVector1D convert(float f) {
        return new AnimationVector1D(f);
    }
}

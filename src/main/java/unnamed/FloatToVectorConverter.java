/*
 * Wraps a Float in a one-dimensional animation vector. invoke unboxes it, and convert builds the
 * vector from the primitive.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatToVectorConverter extends Lambda<AnimationVector1D> implements Function1<Float, AnimationVector1D> {
    public static final FloatToVectorConverter INSTANCE = new FloatToVectorConverter();

    public FloatToVectorConverter() {
        super(1);
    }

    @Override
    public AnimationVector1D invoke(Float f) {
        // A null Float fails here with a NullPointerException from floatValue().
        return convert(f.floatValue());
    }

    public final AnimationVector1D convert(float f) {
        return new AnimationVector1D(f);
    }
}

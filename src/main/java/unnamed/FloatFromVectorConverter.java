/*
 * Reads the single value of a one-dimensional animation vector and returns it boxed as a Float
 * after a parameter check, with no rounding or scaling.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatFromVectorConverter extends Lambda<Float> implements Function1<AnimationVector1D, Float> {
    public static final FloatFromVectorConverter INSTANCE = new FloatFromVectorConverter();

    public FloatFromVectorConverter() {
        super(1);
    }

    @Override
    public final Float invoke(AnimationVector1D it) {
        Checks.checkParameter(it, "it");
        return Float.valueOf(it.getValue());
    }
}

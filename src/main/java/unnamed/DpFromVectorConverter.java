/*
 * Converts a one-dimensional animation vector back to a Dp. convert reads the vector's single
 * float and passes it through Dimens.of, and invoke boxes the result.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DpFromVectorConverter extends Lambda<Dp> implements Function1<AnimationVector1D, Dp> {
    /**
     * One shared instance is used because the converter holds no state.
     */
    public static final DpFromVectorConverter INSTANCE = new DpFromVectorConverter();

    public DpFromVectorConverter() {
        super(1);
    }

    @Override
    public Dp invoke(AnimationVector1D vector) {
        return Dimens.box(convert(vector));
    }

    public final float convert(AnimationVector1D it) {
        Checks.checkParameter(it, "it");
        return Dimens.of(it.getValue());
    }
}

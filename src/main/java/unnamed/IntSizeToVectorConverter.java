/*
 * Converts an IntSize to a two-component animation vector. SizeUtils extracts the packed long and
 * splits it into first and second, which become v1 and v2 in that order.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntSizeToVectorConverter extends Lambda<AnimationVector2D> implements Function1<IntSize, AnimationVector2D> {
    public static final IntSizeToVectorConverter INSTANCE = new IntSizeToVectorConverter();

    public IntSizeToVectorConverter() {
        super(1);
    }

    @Override
    public AnimationVector2D invoke(IntSize sizeUtils) {
        return convert(SizeUtils.packedValue(sizeUtils));
    }

    public final AnimationVector2D convert(long packed) {
        return new AnimationVector2D(SizeUtils.first(packed), SizeUtils.second(packed));
    }
}

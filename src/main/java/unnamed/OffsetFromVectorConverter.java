/*
 * Converts a Vector2D to an IntPoint by rounding each component to the nearest int and packing the
 * pair into one long with IntPoints.pack.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class OffsetFromVectorConverter extends Lambda implements Function1<Vector2D, IntPoint> {
    public static final OffsetFromVectorConverter INSTANCE = new OffsetFromVectorConverter();

    public OffsetFromVectorConverter() {
        super(1);
    }

    @Override
    public IntPoint invoke(Vector2D vector) {
        return IntPoint.box(convert(vector));
    }

    public final long convert(Vector2D it) {
        Checks.checkParameter(it, "it");
        // For v1 = 2.5 and v2 = -2.5, roundToInt gives 3 and -2, because halves round upward.
        return IntPoints.pack(MathKt.roundToInt(it.getV1()), MathKt.roundToInt(it.getV2()));
    }
}

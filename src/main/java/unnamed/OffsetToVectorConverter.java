/*
 * Converts an IntPoint to a Vector2D. The point's packed long is split by IntPoint.first and
 * second into the vector's two components.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetToVectorConverter extends Lambda implements Function1<IntPoint, Vector2D> {
    public static final OffsetToVectorConverter INSTANCE = new OffsetToVectorConverter();

    public OffsetToVectorConverter() {
        super(1);
    }

    @Override
    public Vector2D invoke(IntPoint point) {
        return convert(point.packedValue());
    }

    public final Vector2D convert(long packed) {
        return new Vector2D(IntPoint.first(packed), IntPoint.second(packed));
    }
}

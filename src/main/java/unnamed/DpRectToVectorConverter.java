/*
 * Turns an Offset2 into a Vector2D. Its packed long is split by Offset2.first and second, and
 * these become the vector's two components in that order.
 */
package unnamed;

public final class DpRectToVectorConverter extends LambdaBase implements UnaryFunction<Offset2, Vector2D> {
    public static final DpRectToVectorConverter INSTANCE = new DpRectToVectorConverter();

    public DpRectToVectorConverter() {
        super(1);
    }

    @Override
    public Vector2D invoke(Offset2 offset) {
        return convert(offset.packedValue());
    }

    public final Vector2D convert(long packed) {
        return new Vector2D(Offset2.first(packed), Offset2.second(packed));
    }
}

/*
 * Converts a DimensPair to a Vector2D by splitting its packed long with DimensPair.first and
 * second into the vector's two components.
 */
package unnamed;

public final class SizeToVectorConverter extends LambdaBase implements UnaryFunction<DimensPair, Vector2D> {
    public static final SizeToVectorConverter INSTANCE = new SizeToVectorConverter();

    public SizeToVectorConverter() {
        super(1);
    }

    @Override
    public Vector2D invoke(DimensPair size) {
        return convert(size.packedValue());
    }

    public final Vector2D convert(long packed) {
        return new Vector2D(DimensPair.first(packed), DimensPair.second(packed));
    }
}

/*
 * Turns a PaddingUtils value into a Vector2D by reading its packed long and splitting it with
 * PaddingUtils.first and second into the vector's two components.
 */
package unnamed;

public final class DpOffsetToVectorConverter extends LambdaBase implements UnaryFunction<PaddingUtils, Vector2D> {
    public static final DpOffsetToVectorConverter INSTANCE = new DpOffsetToVectorConverter();

    public DpOffsetToVectorConverter() {
        super(1);
    }

    @Override
    public Vector2D invoke(PaddingUtils paddingUtils) {
        return convert(paddingUtils.packedValue());
    }

    public final Vector2D convert(long packed) {
        return new Vector2D(PaddingUtils.first(packed), PaddingUtils.second(packed));
    }
}

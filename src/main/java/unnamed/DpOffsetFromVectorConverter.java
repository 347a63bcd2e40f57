/*
 * Turns a two-component vector into a PaddingUtils value. convert packs v1 and v2 into one long
 * with GeometryUtils.packFloatPair, and invoke boxes that long.
 */
package unnamed;

public final class DpOffsetFromVectorConverter extends LambdaBase implements UnaryFunction<Vector2D, PaddingUtils> {
    public static final DpOffsetFromVectorConverter INSTANCE = new DpOffsetFromVectorConverter();

    public DpOffsetFromVectorConverter() {
        super(1);
    }

    @Override
    public PaddingUtils invoke(Vector2D vector) {
        return PaddingUtils.box(convert(vector));
    }

    public final long convert(Vector2D it) {
        Checks.checkParameter(it, "it");
        return GeometryUtils.packFloatPair(it.getV1(), it.getV2());
    }
}

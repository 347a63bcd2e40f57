/*
 * Turns a Vector2D into an Offset2 by packing v1 and v2 into one long with PackedFloats.pack;
 * invoke then boxes that long as the result.
 */
package unnamed;

public final class DpRectFromVectorConverter extends LambdaBase implements UnaryFunction<Vector2D, Offset2> {
    public static final DpRectFromVectorConverter INSTANCE = new DpRectFromVectorConverter();

    public DpRectFromVectorConverter() {
        super(1);
    }

    @Override
    public Offset2 invoke(Vector2D vector) {
        return Offset2.box(convert(vector));
    }

    public final long convert(Vector2D it) {
        Checks.checkParameter(it, "it");
        return PackedFloats.pack(it.getV1(), it.getV2());
    }
}

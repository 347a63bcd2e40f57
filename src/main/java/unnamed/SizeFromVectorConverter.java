/*
 * Converts a Vector2D to a DimensPair. Each component goes through Dimens.of, DimensPairs.pack
 * packs the two results into one long, and invoke boxes it.
 */
package unnamed;

public final class SizeFromVectorConverter extends LambdaBase implements UnaryFunction<Vector2D, DimensPair> {
    public static final SizeFromVectorConverter INSTANCE = new SizeFromVectorConverter();

    public SizeFromVectorConverter() {
        super(1);
    }

    @Override
    public DimensPair invoke(Vector2D vector) {
        return DimensPair.box(convert(vector));
    }

    public final long convert(Vector2D it) {
        Checks.checkParameter(it, "it");
        return DimensPairs.pack(Dimens.of(it.getV1()), Dimens.of(it.getV2()));
    }
}

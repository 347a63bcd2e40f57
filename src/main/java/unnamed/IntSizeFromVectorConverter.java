package unnamed;

public final class IntSizeFromVectorConverter extends LambdaBase implements UnaryFunction<Vector2D, SizeUtils> {
    public static final IntSizeFromVectorConverter INSTANCE = new IntSizeFromVectorConverter();

    public IntSizeFromVectorConverter() {
        super(1);
    }

    @Override
    public SizeUtils invoke(Vector2D vector) {
        return SizeUtils.box(convert(vector));
    }

    public final long convert(Vector2D it) {
        Checks.checkParameter(it, "it");
        // Both components are rounded before packing, so 2.6 and -1.4 become 3 and -1.
        return IntSizes.pack(Rounding.roundToInt(it.getV1()), Rounding.roundToInt(it.getV2()));
    }
}

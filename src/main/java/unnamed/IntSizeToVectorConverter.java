package unnamed;

public final class IntSizeToVectorConverter extends LambdaBase implements UnaryFunction<SizeUtils, Vector2D> {
    public static final IntSizeToVectorConverter INSTANCE = new IntSizeToVectorConverter();

    public IntSizeToVectorConverter() {
        super(1);
    }

    @Override
    public Vector2D invoke(SizeUtils sizeUtils) {
        return convert(sizeUtils.packedValue());
    }

    public final Vector2D convert(long packed) {
        // Splits the packed long into its two halves, with the first half going into v1 and the
        // second into v2.
        return new Vector2D(SizeUtils.first(packed), SizeUtils.second(packed));
    }
}

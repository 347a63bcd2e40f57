package unnamed;

public final class FloatToVectorConverter extends LambdaBase implements UnaryFunction<Float, Vector1D> {
    public static final FloatToVectorConverter INSTANCE = new FloatToVectorConverter();

    public FloatToVectorConverter() {
        super(1);
    }

    @Override
    public Vector1D invoke(Float f) {
        // Unboxing throws NullPointerException when the Float is null.
        return convert(f.floatValue());
    }

    public final Vector1D convert(float f) {
        return new Vector1D(f);
    }
}

package unnamed;

public final class FloatFromVectorConverter extends LambdaBase<Float> implements UnaryFunction<Vector1D, Float> {
    public static final FloatFromVectorConverter INSTANCE = new FloatFromVectorConverter();

    public FloatFromVectorConverter() {
        super(1);
    }

    @Override
    public final Float invoke(Vector1D it) {
        Checks.checkParameter(it, "it");
        // Returns the single component as it is, without the truncation the int converter applies.
        return Float.valueOf(it.getV1());
    }
}

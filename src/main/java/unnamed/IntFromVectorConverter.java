package unnamed;

public final class IntFromVectorConverter extends LambdaBase<Integer> implements UnaryFunction<Vector1D, Integer> {
    public static final IntFromVectorConverter INSTANCE = new IntFromVectorConverter();

    public IntFromVectorConverter() {
        super(1);
    }

    @Override
    public final Integer invoke(Vector1D it) {
        Checks.checkParameter(it, "it");
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return Integer.valueOf((int) it.getV1());
    }
}

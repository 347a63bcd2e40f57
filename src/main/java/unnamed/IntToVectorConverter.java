package unnamed;

public final class IntToVectorConverter extends LambdaBase implements UnaryFunction<Integer, Vector1D> {
    public static final IntToVectorConverter INSTANCE = new IntToVectorConverter();

    public IntToVectorConverter() {
        super(1);
    }

    @Override
    public Vector1D invoke(Integer num) {
        // Unboxing throws NullPointerException when the Integer is null.
        return convert(num.intValue());
    }

    public final Vector1D convert(int i) {
        return new Vector1D(i);
    }
}

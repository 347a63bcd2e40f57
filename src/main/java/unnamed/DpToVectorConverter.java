package unnamed;

public final class DpToVectorConverter extends LambdaBase implements UnaryFunction<Dimens, Vector1D> {
    public static final DpToVectorConverter INSTANCE = new DpToVectorConverter();

    public DpToVectorConverter() {
        super(1);
    }

    @Override
    public Vector1D invoke(Dimens dimens) {
        return convert(dimens.getValue());
    }

    /**
     * The raw float value becomes the vector's only component.
     */
    public final Vector1D convert(float f) {
        return new Vector1D(f);
    }
}

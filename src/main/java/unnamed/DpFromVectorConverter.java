package unnamed;

public final class DpFromVectorConverter extends LambdaBase implements UnaryFunction<Vector1D, Dimens> {
    public static final DpFromVectorConverter INSTANCE = new DpFromVectorConverter();

    public DpFromVectorConverter() {
        super(1);
    }

    @Override
    public Dimens invoke(Vector1D vector) {
        return Dimens.box(convert(vector));
    }

    /**
     * Returns the unboxed float. invoke boxes it back into Dimens.
     */
    public final float convert(Vector1D it) {
        Checks.checkParameter(it, "it");
        return Dimens.of(it.getV1());
    }
}

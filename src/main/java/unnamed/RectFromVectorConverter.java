package unnamed;

public final class RectFromVectorConverter extends LambdaBase<Rect2> implements UnaryFunction<Vector4D, Rect2> {
    public static final RectFromVectorConverter INSTANCE = new RectFromVectorConverter();

    public RectFromVectorConverter() {
        super(1);
    }

    @Override
    public final Rect2 invoke(Vector4D it) {
        Checks.checkParameter(it, "it");
        // v1 to v4 map to the Rect2 constructor in the order RectToVectorConverter writes them.
        return new Rect2(it.getV1(), it.getV2(), it.getV3(), it.getV4());
    }
}

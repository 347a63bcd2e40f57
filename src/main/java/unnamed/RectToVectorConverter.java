package unnamed;

public final class RectToVectorConverter extends LambdaBase<Vector4D> implements UnaryFunction<Rect2, Vector4D> {
    public static final RectToVectorConverter INSTANCE = new RectToVectorConverter();

    public RectToVectorConverter() {
        super(1);
    }

    @Override
    public final Vector4D invoke(Rect2 it) {
        Checks.checkParameter(it, "it");
        // Order is left, top, right, bottom. RectFromVectorConverter reads v1 to v4 in the same
        // order.
        return new Vector4D(it.getLeft(), it.getTop(), it.getRight(), it.getBottom());
    }
}

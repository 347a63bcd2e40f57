package unnamed;

public final class AnchorStateDefault extends gy1<ik2<Float>> implements bb1<ik2<Float>> {
    public static final AnchorStateDefault INSTANCE = new AnchorStateDefault();

    public AnchorStateDefault() {
        super(0);
    }

    @Override
    public final ik2<Float> B() {
        return m64.h(Float.valueOf(500.0f), null, 2, null);
    }
}

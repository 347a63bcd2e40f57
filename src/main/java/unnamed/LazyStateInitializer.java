package unnamed;

public final class LazyStateInitializer extends gy1<vv2> implements bb1<vv2>
{
    public static final LazyStateInitializer INSTANCE;

    public LazyStateInitializer() {
        super(0);
    }

    @Override
    public final vv2 B() {
        return new vv2(0L, null, 3, null);
    }

    static {
        LazyStateInitializer instance = new LazyStateInitializer();
        INSTANCE = instance;
    }
}

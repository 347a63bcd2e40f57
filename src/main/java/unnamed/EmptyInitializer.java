package unnamed;

public final class EmptyInitializer extends gy1<tw3> implements bb1<tw3>
{
    public static final EmptyInitializer INSTANCE;

    public EmptyInitializer() {
        super(0);
    }

    @Override
    public final tw3 B() {
        return null;
    }

    static {
        EmptyInitializer instance = new EmptyInitializer();
        INSTANCE = instance;
    }
}

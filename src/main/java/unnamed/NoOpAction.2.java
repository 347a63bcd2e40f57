package unnamed;

/**
 * Shared action that does nothing. MenuIcon gets it, so tapping that icon has no effect.
 */
public final class NoOpAction extends gy1 implements bb1 {
    public static final NoOpAction NO_OP = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object B() {
        doNothing();
        return hy4.a;
    }

    public final void doNothing() {
    }

}

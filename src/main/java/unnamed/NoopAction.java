package unnamed;

public final class NoopAction extends gy1 implements bb1 {

    public static final NoopAction instance = new NoopAction();

    public NoopAction() {

        super(0);
    }

    @Override
    public Object B() {
        run();
        return hy4.a;
    }

    /**
     * Empty body, so invoking this callback only returns hy4.a.
     */
    public final void run() {
    }
}

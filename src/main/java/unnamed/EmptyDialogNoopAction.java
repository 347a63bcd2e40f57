package unnamed;

public final class EmptyDialogNoopAction extends gy1 implements bb1 {

    public static final EmptyDialogNoopAction instance = new EmptyDialogNoopAction();

    public EmptyDialogNoopAction() {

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

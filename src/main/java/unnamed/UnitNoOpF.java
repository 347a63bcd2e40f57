package unnamed;

public final class UnitNoOpF extends gy1 implements bb1 {
    public static final UnitNoOpF INSTANCE = new UnitNoOpF();

    public UnitNoOpF() {
        super(0);
    }

    public final void run() {
    }

    /**
     * B() calls the empty run() and returns hy4.a every time.
     */
    @Override
    public Object B() {
        this.run();
        return hy4.a;
    }
}

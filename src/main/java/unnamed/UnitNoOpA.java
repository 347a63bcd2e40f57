package unnamed;

public final class UnitNoOpA extends gy1 implements bb1 {
    public static final UnitNoOpA INSTANCE = new UnitNoOpA();

    public UnitNoOpA() {
        super(0);
    }

    public final void run() {
    }

    /**
     * B() calls the empty run() and always returns hy4.a.
     */
    @Override
    public Object B() {
        this.run();
        return hy4.a;
    }
}

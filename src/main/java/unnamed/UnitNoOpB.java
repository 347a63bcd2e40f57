package unnamed;

public final class UnitNoOpB extends gy1 implements bb1 {
    public static final UnitNoOpB INSTANCE = new UnitNoOpB();

    public UnitNoOpB() {
        super(0);
    }

    public final void run() {
    }

    /**
     * run() does nothing; B() always returns hy4.a with no side effect.
     */
    @Override
    public Object B() {
        this.run();
        return hy4.a;
    }
}

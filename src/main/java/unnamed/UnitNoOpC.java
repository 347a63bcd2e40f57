package unnamed;

public final class UnitNoOpC extends gy1 implements bb1 {
    public static final UnitNoOpC INSTANCE = new UnitNoOpC();

    public UnitNoOpC() {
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

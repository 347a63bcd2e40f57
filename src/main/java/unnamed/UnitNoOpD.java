package unnamed;

public final class UnitNoOpD extends gy1 implements bb1 {
    public static final UnitNoOpD INSTANCE = new UnitNoOpD();

    public UnitNoOpD() {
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

package unnamed;

public final class UnitNoOpE extends gy1 implements bb1 {
    public static final UnitNoOpE INSTANCE = new UnitNoOpE();

    public UnitNoOpE() {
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

package unnamed;

public final class StringNoOpB extends gy1 implements db1 {
    public static final StringNoOpB INSTANCE = new StringNoOpB();

    public StringNoOpB() {
        super(1);
    }

    public final void consume(String it) {
    }

    /**
     * Does nothing with the string; a non-String argument to P() throws ClassCastException.
     */
    @Override
    public Object P(Object p1) {
        this.consume((String)p1);
        return hy4.a;
    }
}

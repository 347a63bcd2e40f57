package unnamed;

public final class NullSupplier extends gy1 implements bb1 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    /**
     * B() always returns null; super(0) matches its zero arguments.
     */
    @Override
    public final Void B() {
        return null;
    }
}

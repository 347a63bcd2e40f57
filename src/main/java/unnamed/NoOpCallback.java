package unnamed;

/**
 * Shared callback that returns null for any argument.
 */
public final class NoOpCallback extends gy1 implements db1 {
    public static final NoOpCallback NO_OP = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public final Void P(Object obj) {
        return null;
    }

}

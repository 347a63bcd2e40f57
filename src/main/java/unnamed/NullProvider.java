package unnamed;

/**
 * Shared fallback whose B() always returns null; use INSTANCE rather than new copies.
 */
public final class NullProvider extends gy1 implements bb1 {
    public static final NullProvider INSTANCE = new NullProvider();

    public NullProvider() {
        super(0);
    }

    @Override
    public final Object B() {
        return null;
    }
}

package unnamed;

/**
 * Default for the alphabet rune sequence: "" for every code.
 */
public final class EmptyStringProvider extends gy1 implements db1 {
    public static final EmptyStringProvider instance = new EmptyStringProvider();

    public final String getEmptyString(short code) {
        return "";
    }

    @Override
    public Object P(Object code) {
        return getEmptyString(((Number) code).shortValue());
    }

    public EmptyStringProvider() {
        super(1);
    }
}

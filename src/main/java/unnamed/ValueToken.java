package unnamed;

/**
 * A value that Defaults.isDefault compares with DEFAULT.
 */
public final class ValueToken {
    public static final ValueToken DEFAULT = new ValueToken();
}

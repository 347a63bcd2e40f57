package unnamed;

/**
 * The converter of an alphabet that has none of its own: text is left as it is.
 */
public final class DefaultConverters {
    public static final LanguageConverter NONE = LanguageConverter.unconverted((short) -1);

    private DefaultConverters() {
    }
}

package unnamed;

/**
 * Defaults of TextConverter's arguments.
 */
public final class ConversionDefaults {
    private ConversionDefaults() {
    }

    /** The default maker: the converter's own matches of the text (TextConverter.findMatches). */
    public static ConversionBuilderMaker builderMaker() {
        return (converter, src, opts) -> converter.findMatches(src, opts);
    }
}

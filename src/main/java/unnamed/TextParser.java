package unnamed;

/**
 * The parser a TextConverter may be given for its source text (TextConverter.getParser); the
 * converters of the letter data have none.
 */
public interface TextParser {
}

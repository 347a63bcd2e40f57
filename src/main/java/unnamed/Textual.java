package unnamed;

/**
 * A piece of text the converters pass along (source text, a token, an alignment); it is read by its
 * text like any PageInfo.
 */
public interface Textual extends PageInfo {
}

package unnamed;

/**
 * How a dictionary key is matched against the text at a position: the number of characters of the
 * text the key covers there, or 0 when it does not match.
 */
public interface TokenMatcher {
    int matchLength(String key, CharSequence text, int start);
}

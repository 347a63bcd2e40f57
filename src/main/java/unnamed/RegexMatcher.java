package unnamed;

import kotlin.text.Regex;

/**
 * The pattern of the pair tokenizer (SearchTextKt.pairTokens).
 */
public final class RegexMatcher {
    /**
     * A dictionary entry written as a pair of forms, "first / second" or "first (second)": group 1
     * is the first form, group 2 the second, each without its surrounding spaces. An entry with no
     * such pair, or with more than one, does not match and stays one token.
     */
    private static final Regex pairPattern = new Regex("^\\s*([^/()]*[^/()\\s])\\s*[/(]\\s*([^/()]*[^/()\\s])\\s*\\)?\\s*$");

    private RegexMatcher() {
    }

    public static Regex pairPattern() {
        return pairPattern;
    }
}

package unnamed;

/**
 * The converters' default TokenMatcher: a key matches where the text holds exactly its characters.
 */
public final class MatcherDefaults {
    private static final TokenMatcher EXACT = (key, text, start) -> {
        if (key.isEmpty() || start + key.length() > text.length()) {
            return 0;
        }
        for (int i = 0; i < key.length(); i++) {
            if (text.charAt(start + i) != key.charAt(i)) {
                return 0;
            }
        }
        return key.length();
    };

    private MatcherDefaults() {
    }

    public static TokenMatcher matcher() {
        return EXACT;
    }
}

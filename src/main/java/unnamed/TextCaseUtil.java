package unnamed;

import java.util.Locale;

public final class TextCaseUtil {

    public static final boolean shouldUppercase(boolean allowUppercase, int flags) {
        return allowUppercase && flags != -4;
    }

    /**
     * Returns the text upper-cased with the root locale when uppercasing is allowed and the
     * flags are not -4, otherwise the text unchanged.
     */
    public static final String toUpperCaseIf(String text, boolean allowUppercase, int flags) {
        if (shouldUppercase(allowUppercase, flags)) {
            text = text.toUpperCase(Locale.ROOT);
        }
        return text;
    }
}

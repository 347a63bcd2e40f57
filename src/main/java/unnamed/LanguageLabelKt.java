/*
 * Appends the value in parentheses to a language name unless the value is empty, so French with 2h
 * gives French (2h).
 */
package unnamed;

public final class LanguageLabelKt {
    public static final String formatLanguage(final String langName, final TextValue time) {
        Intrinsics.checkNotNullParameter(langName, "langName");
        Intrinsics.checkNotNullParameter(time, "time");
        return !time.isEmpty() ? langName + " (" + time.getValue() + ')' : langName;
    }
}

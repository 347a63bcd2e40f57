package unnamed;

/** Formats a letter title for the alphabet card's header: the first letter upper case. */
public final class TitleFormatter {
    private TitleFormatter() {
    }

    public static CharSequence format(String title) {
        if (title.isEmpty()) {
            return title;
        }
        int first = title.codePointAt(0);
        return new StringBuilder(title.length())
                .appendCodePoint(Character.toTitleCase(first))
                .append(title, Character.charCount(first), title.length());
    }
}

package unnamed;

/**
 * Makes TransliterationEvents of plain text.
 */
public final class TransliterationEvents {
    private TransliterationEvents() {
    }

    /** [text] as it stands, written in the script [code]. */
    public static TransliterationEvent<SourceText> create(short code, String text) {
        nr1.g(text, "text");
        return new TransliterationEvent<>(code, TextElements.fromString(text), null, null, null, 28, null);
    }
}

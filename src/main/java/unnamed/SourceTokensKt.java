package unnamed;

public final class SourceTokensKt {
    private SourceTokensKt() {
    }

    /** The token's text as plain source text. */
    public static Textual toTextual(SourceToken token) {
        nr1.g(token, "<this>");
        return TextElements.fromString(token.getText());
    }
}

package unnamed;

import kotlin.Pair;

/**
 * Makes the output characters of matched tokens (TextConverter.convertMatches).
 */
public final class OutputChars {
    private OutputChars() {
    }

    /**
     * A token without a value is text still to convert; a value that is a conversion is kept; any
     * other value is written as it is.
     */
    public static OutputChar fromMatch(TextConverter<?> converter, Pair<?, ?> match, Script opts) {
        nr1.g(converter, "converter");
        nr1.g(match, "match");
        nr1.g(opts, "opts");
        SourceToken token = (SourceToken) match.getFirst();
        Object value = match.getSecond();
        if (value == null) {
            return new OutputChar.Text(token.getText());
        }
        if (value instanceof Conversion) {
            return new OutputChar.Converted((Conversion<?, ?>) value);
        }
        return new OutputChar.Literal(((PageInfo) value).getText());
    }
}

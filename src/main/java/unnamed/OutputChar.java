package unnamed;

/**
 * One entry of a converter's output before transforming (TextConverter.transform): text still to
 * convert, a literal written as it is, or a finished conversion.
 */
public abstract class OutputChar {
    private OutputChar() {
    }

    /** Text still to be converted. */
    public static final class Text extends OutputChar {
        public final String text;

        public Text(String text) {
            nr1.g(text, "text");
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /** Text written as it is, in the target script. */
    public static final class Literal extends OutputChar implements PageInfo {
        public final String text;

        public Literal(String text) {
            nr1.g(text, "text");
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    /** A conversion already made. */
    public static final class Converted extends OutputChar {
        public final Conversion<?, ?> conversion;

        public Converted(Conversion<?, ?> conversion) {
            nr1.g(conversion, "conversion");
            this.conversion = conversion;
        }

        public Conversion<?, ?> getConversion() {
            return conversion;
        }
    }
}

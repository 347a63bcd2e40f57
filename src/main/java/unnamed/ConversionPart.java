package unnamed;

/**
 * One part of a converted text as RegexMatchesKt builds it: a token converted through the
 * dictionary, or text left unconverted in a script.
 */
public abstract class ConversionPart implements Conversion<PageInfo, PageInfo> {
    private ConversionPart() {
    }

    @Override
    public String getResolvedUnicode() {
        return getUnicode();
    }

    /** A token converted to what the dictionary holds for it. */
    public static final class Converted extends ConversionPart {
        public final ConvertedToken token;

        public Converted(ConvertedToken token) {
            nr1.g(token, "token");
            this.token = token;
        }

        public ConvertedToken getToken() {
            return token;
        }

        @Override
        public PageInfo getSource() {
            return token.getSource();
        }

        @Override
        public PageInfo getRootEvent() {
            return token.getRootEvent();
        }

        @Override
        public short getCode() {
            return token.getCode();
        }

        @Override
        public String getUnicode() {
            return token.getUnicode();
        }

        @Override
        public String getTransliteration() {
            return token.getTransliteration();
        }
    }

    /** Text kept as it is, written in the script of its code. */
    public static final class Unconverted extends ConversionPart {
        public final SourceText text;
        public final short code;

        public Unconverted(String text, short code) {
            this.text = TextElements.fromString(text);
            this.code = code;
        }

        @Override
        public PageInfo getSource() {
            return text;
        }

        @Override
        public PageInfo getRootEvent() {
            return text;
        }

        @Override
        public short getCode() {
            return code;
        }

        @Override
        public String getUnicode() {
            return text.getText();
        }

        @Override
        public String getTransliteration() {
            return text.getText();
        }
    }
}

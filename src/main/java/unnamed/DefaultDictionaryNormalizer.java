package unnamed;

/**
 * Default for transliterations and, through them, gloss: the plain tokenizer for every code.
 */
public final class DefaultDictionaryNormalizer extends gy1 implements db1 {
    public static final DefaultDictionaryNormalizer instance = new DefaultDictionaryNormalizer();

    public final TokenizerFn getEmpty(short code) {
        return SearchTextKt.getPlainTokenizer();
    }

    @Override
    public Object P(Object code) {
        return getEmpty(((Number) code).shortValue());
    }

    public DefaultDictionaryNormalizer() {
        super(1);
    }
}

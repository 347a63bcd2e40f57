package unnamed;

/**
 * Default for normalizeDictionaryWords: the plain tokenizer for every code.
 */
public final class EmptyDictionaryNormalizer extends gy1 implements db1 {
    public static final EmptyDictionaryNormalizer instance = new EmptyDictionaryNormalizer();

    public final TokenizerFn getEmpty(short code) {
        return SearchTextKt.getPlainTokenizer();
    }

    @Override
    public Object P(Object code) {
        return getEmpty(((Number) code).shortValue());
    }

    public EmptyDictionaryNormalizer() {
        super(1);
    }
}

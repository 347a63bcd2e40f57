/*
 * Ignores its short code and returns SearchTextKt.getPlainTokenizer(), the same result
 * DefaultDictionaryNormalizer gives. ScriptConfig uses it as the normalizeDictionaryWords default
 * under bit 536870912.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyDictionaryNormalizer extends Lambda implements Function1 {
    public static final EmptyDictionaryNormalizer instance = new EmptyDictionaryNormalizer();

    public final Tokenizer getEmpty(short code) {
        return SearchTextKt.getPlainTokenizer();
    }

    @Override
    public Object invoke(Object code) {
        return getEmpty(((Number) code).shortValue());
    }

    public EmptyDictionaryNormalizer() {
        super(1);
    }
}

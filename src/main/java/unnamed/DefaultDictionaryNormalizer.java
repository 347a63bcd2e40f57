/*
 * Ignores the short code and returns SearchTextKt.getPlainTokenizer(). ScriptConfig uses the
 * shared instance as the default for normalizeDictionaryTransliterations and, through it, for
 * normalizeDictionaryGloss.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DefaultDictionaryNormalizer extends Lambda implements Function1 {
    public static final DefaultDictionaryNormalizer instance = new DefaultDictionaryNormalizer();

    public final Tokenizer getEmpty(short code) {
        return SearchTextKt.getPlainTokenizer();
    }

    @Override
    public Object invoke(Object code) {
        return getEmpty(((Number) code).shortValue());
    }

    public DefaultDictionaryNormalizer() {
        super(1);
    }
}

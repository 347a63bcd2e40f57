/*
 * Returns null for every pair of short codes. As ScriptConfig's wordsDictionary default under bit
 * 268435456, it makes that function yield a null DictSpec.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NullPairMapper extends Lambda implements Function2 {
    public static final NullPairMapper instance = new NullPairMapper();

    public final Void compute(short code, short otherCode) {
        return null;
    }

    @Override
    public Object invoke(Object code, Object otherCode) {
        return compute(((Number) code).shortValue(), ((Number) otherCode).shortValue());
    }

    public NullPairMapper() {
        super(2);
    }
}

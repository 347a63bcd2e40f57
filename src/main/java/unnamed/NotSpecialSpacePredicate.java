/*
 * Ignores the first code and answers true unless the second equals 511, so (3, 7) gives true and
 * (3, 511) gives false. It is ScriptConfig's showsTranslit default under bit 67108864.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NotSpecialSpacePredicate extends Lambda implements Function2 {
    public static final NotSpecialSpacePredicate instance = new NotSpecialSpacePredicate();

    public final Boolean compute(short code, short otherCode) {
        return otherCode != 511;
    }

    @Override
    public Object invoke(Object code, Object otherCode) {
        return compute(((Number) code).shortValue(), ((Number) otherCode).shortValue());
    }

    public NotSpecialSpacePredicate() {
        super(2);
    }
}

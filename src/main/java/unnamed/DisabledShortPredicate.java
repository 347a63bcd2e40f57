/*
 * Returns false for every short code, after invoke narrows the boxed Number argument. ScriptConfig
 * installs it as the default premium function under bit 16777216 of defaultsMask.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DisabledShortPredicate extends Lambda implements Function1 {
    public static final DisabledShortPredicate instance = new DisabledShortPredicate();

    public final Boolean compute(short code) {
        return false;
    }

    @Override
    public Object invoke(Object code) {
        return compute(((Number) code).shortValue());
    }

    public DisabledShortPredicate() {
        super(1);
    }
}

/*
 * A one-argument function that returns false for every short code. ScriptConfig installs it as the
 * forceRtl default when bit 4194304 of defaultsMask is set.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DisabledFeaturePredicate extends Lambda implements Function1 {
    public static final DisabledFeaturePredicate instance = new DisabledFeaturePredicate();

    public final Boolean compute(short code) {
        return false;
    }

    @Override
    public Object invoke(Object code) {
        return compute(((Number) code).shortValue());
    }

    public DisabledFeaturePredicate() {
        super(1);
    }
}

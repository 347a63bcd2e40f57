/*
 * A two-argument predicate over a short code and a feature string that answers false for every
 * pair. It is ScriptConfig's featureEnabledByDefault default when bit 2 of defaultsMask2 is set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FalseStringPredicate extends Lambda implements Function2 {
    public static final FalseStringPredicate instance = new FalseStringPredicate();

    public final Boolean compute(short code, String feature) {
        nr1.g(feature, "<anonymous parameter 1>");
        return false;
    }

    @Override
    public Object invoke(Object code, Object feature) {
        return compute(((Number) code).shortValue(), (String) feature);
    }

    public FalseStringPredicate() {
        super(2);
    }
}

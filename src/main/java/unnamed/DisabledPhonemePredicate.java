/*
 * Returns false for every string it is given. It serves as ScriptConfig's default premiumPhoneme
 * function under bit 33554432 of defaultsMask.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DisabledPhonemePredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final DisabledPhonemePredicate instance = new DisabledPhonemePredicate();

    @Override
    public final Boolean invoke(String it) {
        nr1.g(it, "it");
        return false;
    }

    public DisabledPhonemePredicate() {
        super(1);
    }
}

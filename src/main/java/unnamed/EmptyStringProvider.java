/*
 * Maps every short code to the empty string. ScriptConfig uses it as the runeSequenceForAlphabet
 * default, stored in the runeSequences field, under bit 134217728 of defaultsMask.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringProvider extends Lambda implements Function1 {
    public static final EmptyStringProvider instance = new EmptyStringProvider();

    public final String getEmptyString(short code) {
        return "";
    }

    @Override
    public Object invoke(Object code) {
        return getEmptyString(((Number) code).shortValue());
    }

    public EmptyStringProvider() {
        super(1);
    }
}

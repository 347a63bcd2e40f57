/*
 * Ignores both short codes and returns WhitespaceSets.getWhitespaceChars(). ScriptConfig installs
 * the shared instance as recognizedSpaceCharacters when bit 2097152 of defaultsMask is set, and
 * invoke narrows each Number argument with shortValue first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.Set;

public final class EmptyPairFeatureSetProvider extends Lambda implements Function2 {
    public static final EmptyPairFeatureSetProvider instance = new EmptyPairFeatureSetProvider();

    public final Set<String> getEmptySet(short code, short otherCode) {
        return WhitespaceSets.getWhitespaceChars();
    }

    @Override
    public Object invoke(Object code, Object otherCode) {
        return getEmptySet(((Number) code).shortValue(), ((Number) otherCode).shortValue());
    }

    public EmptyPairFeatureSetProvider() {
        super(2);
    }
}

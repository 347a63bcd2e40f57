/*
 * Stateless default for ScriptConfig's alphabetFeatures under bit 131072. When
 * supportsSpecialCharacters is defaulted as well, the SpecialCharacterSupportFunction wraps this
 * instance and so answers false for every code.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Default alphabet features: the same SetsKt.emptySet() result for every code.
 */
public final class EmptyFeatureSetProvider extends Lambda implements Function1 {
    public static final EmptyFeatureSetProvider instance = new EmptyFeatureSetProvider();

    public final Set<String> getEmptySet(short code) {
        return SetsKt.emptySet();
    }

    @Override
    public Object invoke(Object code) {
        return getEmptySet(((Number) code).shortValue());
    }

    public EmptyFeatureSetProvider() {
        super(1);
    }
}

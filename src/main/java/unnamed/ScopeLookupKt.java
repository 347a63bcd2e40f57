/*
 * Reads a semantics property from a configuration, returning null instead of throwing or
 * defaulting when the key is absent.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class ScopeLookupKt {
    @SuppressWarnings("unchecked")
    public static final <T> T getOrNull(SemanticsConfiguration scope, SemanticsPropertyKey<T> key) {
        return scope.getOrElse(key, () -> null);
    }
}

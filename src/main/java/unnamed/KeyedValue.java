/*
 * Modifier element that exposes a modifier-local key and the value supplied for it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public interface KeyedValue<T> extends Modifier.Element {
    ProvidableModifierLocal<T> getKey();

    T getValue();
}

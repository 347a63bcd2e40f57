/*
 * Resolves a value of type V for a target and a Kotlin property.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface ValueResolver<T, V> {
    V getValueResolver(T target, KProperty<?> property);
}

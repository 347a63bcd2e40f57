/*
 * Kotlin property readable as a function from receiver T to value V, with a matching getter type.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

public interface Mapping<T, V> extends KProperty<V>, Function1<T, V> {
    V get(T t);

    Transform<T, V> getTransform();

    public interface Transform<T, V> extends KProperty.Getter<V>, Function1<T, V> {
    }
}

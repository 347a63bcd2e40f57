/*
 * Produces a value of type T from the given component scope.
 */
package unnamed;

public interface Provider<T> {
    T provide(final ComponentScope container);
}

/*
 * Returns a service by class, wrapped in an is3 typed to it.
 */
package unnamed;

public interface ServiceLocator {
    <T> is3<T> getService(Class<T> cls);
}

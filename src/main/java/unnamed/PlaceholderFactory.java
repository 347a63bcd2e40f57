/*
 * Holds a static placeholder method that ignores its arguments and always returns null.
 */
package unnamed;

public final class PlaceholderFactory<T> {
    public static Object placeholder(l64 boxPlaceholderScope, Object width, Object height, Object placeholderVerticalAlign) {
        return null;
    }
}

/*
 * Contract for something that can be iterated and that maps each element to a key.
 */
package unnamed;

import java.util.Iterator;

public interface KeyedIterable<T, K> {
    K keyOf(T element);

    Iterator<T> iterator();
}

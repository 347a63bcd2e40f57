/*
 * Walks an IndexedValues from index 0 through size() - 1, asking size() on every call so growth or
 * shrinkage during iteration is seen.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator<T> implements Iterator<T> {
    public final IndexedValues list;
    public int index = 0;

    public IndexedListIterator(IndexedValues indexedValues) {
        this.list = indexedValues;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override // java.util.Iterator
    public final T next() {
        int i = this.index;
        if (i < this.list.size()) {
            this.index = i + 1;
            return (T) this.list.elementAt(i);
        }
        // For example, a list of size 3 throws here on the fourth next() call, with index 3 in the
        // message.
        throw new NoSuchElementException("Out of bounds index: " + i);
    }
}

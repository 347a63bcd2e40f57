/*
 * Read-only iterator that walks an array from front to back, using the public index as its cursor.
 * remove() always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {

    public final T[] array;

    public int index;

    public ArrayIterator(T[] array) {
        nr1.g(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // array[index++] has already moved index past the end when the access throws, so this
            // puts it back to array.length. For a length-2 array, index goes 2→3→2 and hasNext()
            // stays false.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

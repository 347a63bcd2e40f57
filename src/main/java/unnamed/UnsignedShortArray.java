/*
 * Read-only Collection over a short[] whose elements surface as UnsignedShort values. Static array
 * helpers do the work, and instance methods pass them storage. Every mutating method throws
 * UnsupportedOperationException. Hashing and toString depend on the array contents. Iteration uses
 * ShortArrayIterator, which wraps each short and boxes it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UnsignedShortArray implements Collection, ReadOnlyListMarker {
  /**
   * Backing array that getStorage hands out as is, so writes through it show up in this
   * collection.
   */
  public short[] storage;

  public static boolean arrayContains(short[] ss, short element) {
    return ShortArrays.contains(ss, element);
  }

  public static boolean arrayContainsAll(short[] ss, Collection<UnsignedShort> elements) {
    nr1.g(elements, "elements");
    Collection collection = elements;
    // Returns true for an empty collection. An element that is not an UnsignedShort, or whose data
    // is missing from ss, makes the result false.
    if (!collection.isEmpty()) {
      for (Object element : collection) {
        if (!(element instanceof UnsignedShort) || !ShortArrays.contains(ss, ((UnsignedShort)element).getData())) {
          return false;
        }
      }
      return true;
    } else {
      return true;
    }
  }

  public static boolean arrayEquals(short[] ss, Object other) {
    if (!(other instanceof UnsignedShortArray)) {
      return false;
    } else {
      // Only another UnsignedShortArray can be equal; its storage is compared with ss.
      return nr1.c(ss, ((UnsignedShortArray)other).getStorage());
    }
  }

  public static int arraySize(short[] ss) {
    return ss.length;
  }

  public static int arrayHashCode(short[] ss) {
    // Arrays.hashCode follows element values, so arrays with equal contents hash alike.
    return Arrays.hashCode(ss);
  }

  public static boolean arrayIsEmpty(short[] ss) {
    return ss.length == 0;
  }

  public static Iterator<UnsignedShort> arrayIterator(short[] ss) {
    return new ShortArrayIterator(ss);
  }

  public static String arrayToString(short[] ss) {
    // Example: storage {1, 2} prints as "UShortArray(storage=[1, 2])".
    return "UShortArray(storage=" + Arrays.toString(ss) + ")";
  }

  public boolean add(Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean addAll(Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public boolean containsShort(short element) {
    return arrayContains(this.storage, element);
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean contains(Object element) {
    // A non-UnsignedShort element, including null, gives false without looking at storage.
    return !(element instanceof UnsignedShort) ? false : this.containsShort(((UnsignedShort)element).getData());
  }

  @Override
  public boolean containsAll(Collection elements) {
    nr1.g(elements, "elements");
    return arrayContainsAll(this.storage, elements);
  }

  @Override
  public boolean equals(Object other) {
    return arrayEquals(this.storage, other);
  }

  public int getSize() {
    return arraySize(this.storage);
  }

  @Override
  public int hashCode() {
    return arrayHashCode(this.storage);
  }

  @Override
  public boolean isEmpty() {
    return arrayIsEmpty(this.storage);
  }

  public Iterator<UnsignedShort> iterator() {
    return arrayIterator(this.storage);
  }

  @Override
  public boolean remove(Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean removeAll(Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean retainAll(Collection collection) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public int size() {
    return this.getSize();
  }

  @Override
  public Object[] toArray() {
    return CollectionToArrayKt.toArray(this);
  }

  @Override
  public Object[] toArray(Object[] array) {
    nr1.g(array, "array");
    return CollectionToArrayKt.toArrayInto(this, array);
  }

  @Override
  public String toString() {
    return arrayToString(this.storage);
  }

  public final short[] getStorage() {
    return this.storage;
  }

  public static final class ShortArrayIterator implements Iterator, ReadOnlyListMarker {
    public final short[] storage;

    /**
     * Starts at 0 and only moves forward, so an iterator cannot restart; call iterator() again for
     * a new pass.
     */
    public int index;

    public ShortArrayIterator(short[] array) {
      nr1.g(array, "array");
      this.storage=array;
    }

    public short nextShort() {
      // Past the end it throws NoSuchElementException carrying the current index, as Iterator.next
      // requires.
      if (this.index < this.storage.length) {
        int index = this.index++;
        return UnsignedShort.wrap(this.storage[index]);
      } else {
        throw new NoSuchElementException(String.valueOf(this.index));
      }
    }

    @Override
    public boolean hasNext() {
      return this.index < this.storage.length;
    }

    @Override
    public Object next() {
      // nextShort wraps the raw short, then box turns it into an UnsignedShort object for the
      // untyped Iterator.
      return UnsignedShort.box(this.nextShort());
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}

/*
 * Read-only base collection: every mutator throws UnsupportedOperationException, and iteration is
 * delegated to the subclass's unmodifiableIterator. Subclasses supply contains,
 * unmodifiableIterator and isPartialView. A subclass may also expose a backing array through
 * internalArray with internalArrayStart and internalArrayEnd. The start and end methods are called
 * only after internalArray returns non-null, so subclasses without a backing array can keep the
 * throwing defaults. toArray either copies that array range or hands a correctly sized destination
 * to copyIntoArray.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollection<E> extends AbstractCollection<E>
    implements Serializable {
  public static final Object[] EMPTY_ARRAY = {};

  public ImmutableCollection() {
  }

  @Override
  public abstract boolean contains(@CheckForNull Object object);

  public abstract UnmodifiableIterator unmodifiableIterator();

  @Override
  public final Object[] toArray() {
    return this.toArray(EMPTY_ARRAY);
  }

  @Override
  public final Object[] toArray(Object[] dest) {
    // Dereferencing dest makes a null argument fail at once with a NullPointerException.
    dest.getClass();
    int size = this.size();
    int dstLength = dest.length;
    // Too small, e.g. length 0 for 3 elements: the backing range is copied with dest's runtime
    // class, so a String[] request gets a String[]; otherwise a new array of that component type
    // is made.
    if (dstLength < size) {
      Object[] internal = this.internalArray();
      if (internal != null) {
        return Arrays.copyOfRange(internal, this.internalArrayStart(), this.internalArrayEnd(), dest.getClass());
      }

      dest = (Object[]) Array.newInstance(dest.getClass().getComponentType(), size);
    } else if (dstLength > size) {
      dest[size] = null;
    }

    this.copyIntoArray(dest, 0);
    return dest;
  }

  public int copyIntoArray(Object[] dst, int offset) {
    throw null;
  }

  public ImmutableList asList() {
    throw null;
  }

  abstract boolean isPartialView();

  int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  @CheckForNull
  public Object[] internalArray() {
    return null;
  }

  @Override
  public Iterator<E> iterator() {
    return this.unmodifiableIterator();
  }

  @Override
  @Deprecated
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean remove(@CheckForNull Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean removeAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean retainAll(Collection<?> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}

/*
 * A protobuf list base that starts mutable; once makeImmutable is called, each add, addAll, clear,
 * remove, removeAll and retainAll throws UnsupportedOperationException. Subclasses supply the
 * storage through AbstractList. Equality and hashing go element by element through get, following
 * the List contract.
 */
package unnamed;

import com.google.protobuf.Internal;
import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class ImmutableGuardList <E> extends AbstractList<E>  implements Internal.ProtobufList<E> {
  /**
   * Only makeImmutable changes this, and nothing here sets it back to true.
   */
  public boolean mutable;

  public ImmutableGuardList() {
    super();
    mutable = true;
  }

  @Override  // java.util.AbstractList
  public boolean add(E element) {
    this.checkMutable();
    return super.add(element);
  }

  @Override  // java.util.AbstractList
  public boolean addAll(int position, Collection<? extends E> elements) {
    this.checkMutable();
    return super.addAll(position, elements);
  }

  @Override
  public boolean addAll(Collection<? extends E> elements) {
    this.checkMutable();
    return super.addAll(elements);
  }

  public void checkMutable() {
    if(!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override  // java.util.AbstractList
  public void clear() {
    this.checkMutable();
    super.clear();
  }

  @Override  // java.util.AbstractList
  public boolean equals(Object object) {
    if(object == this) {
      return true;
    }
    if(!(object instanceof List)) {
      return false;
    }
    // For random-access lists, compares the sizes first and then the elements by index without an
    // iterator; any other list falls back to AbstractList.equals.
    if(object instanceof RandomAccess) {
      if(this.size() != ((List)object).size()) {
        return false;
      }
      for(int v = 0; v < this.size(); ++v) {
        if(!this.get(v).equals(((List)object).get(v))) {
          return false;
        }
      }
      return true;
    }
    return super.equals(object);
  }

  @Override
  public final void makeImmutable() {
    mutable = false;
  }

  @Override  // java.util.AbstractList
  public int hashCode() {
    // Uses the same formula as List.hashCode: start at 1 and multiply by 31 at each step. For
    // elements hashing to 2 and 3, the result is (1*31+2)*31+3 = 1026.
    int v1 = 1;
    for(int v = 0; v < this.size(); ++v) {
      v1 = v1 * 0x1F + this.get(v).hashCode();
    }
    return v1;
  }

  @Override
  public boolean isModifiable() {
    return mutable;
  }

  @Override
  public boolean remove(Object object0) {
    this.checkMutable();
    return super.remove(object0);
  }

  @Override
  public boolean removeAll(Collection<?> collection0) {
    this.checkMutable();
    return super.removeAll(collection0);
  }

  @Override
  public boolean retainAll(Collection<?> collection0) {
    this.checkMutable();
    return super.retainAll(collection0);
  }
}

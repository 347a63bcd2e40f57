/*
 * Wraps a list of suggestion candidates as a read-only List. Reads, searches, iterators and
 * sublists go to the delegate, and every mutating method throws UnsupportedOperationException.
 * contains, indexOf and lastIndexOf first check that the argument is a SuggestionCandidate, so any
 * other object is reported as absent. The hash code follows the delegate, and equals compares the
 * two delegates through nr1.c.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class KeyboardSuggestionCandidates implements List, KMappedMarker {
    /**
     * Stored as given, not copied, so changes made through another reference to the same list show
     * through this wrapper.
     */
    public final List<SuggestionCandidate> delegate;

    public int getCount() {
        return this.delegate.size();
    }

    public boolean containsItem(SuggestionCandidate element) {
        nr1.g(element, "element");
        return this.delegate.contains(element);
    }

    public int indexOfItem(SuggestionCandidate element) {
        nr1.g(element, "element");
        return this.delegate.indexOf(element);
    }

    public int lastIndexOfItem(SuggestionCandidate element) {
        nr1.g(element, "element");
        return this.delegate.lastIndexOf(element);
    }

    /**
     * The wildcard list is cast to List<SuggestionCandidate>; reading through it keeps the element
     * type, and every write here throws.
     */
    public KeyboardSuggestionCandidates(List<? extends SuggestionCandidate> delegate) {
        nr1.g(delegate, "delegate");
        this.delegate = (List<SuggestionCandidate>) delegate;
    }

    /**
     * Bit 1 of mask swaps the given list for an empty list, so mask 1 with a null list still gives
     * an empty wrapper.
     */
    public KeyboardSuggestionCandidates(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list);
    }

    /**
     * Builds an empty wrapper through the mask constructor.
     */
    public KeyboardSuggestionCandidates() {
        this( null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        // A non-SuggestionCandidate, null included, gives false without reaching the delegate.
        return !(element instanceof SuggestionCandidate) ? false : this.containsItem((SuggestionCandidate) element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        nr1.g(elements, "elements");
        // Unlike contains, this passes the whole collection to the delegate without a type check.
        return this.delegate.containsAll(elements);
    }

    @Override
    public SuggestionCandidate get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public final int indexOf(Object element) {
        // A non-SuggestionCandidate gives -1, as a missing element does.
        return !(element instanceof SuggestionCandidate) ? -1 : this.indexOfItem((SuggestionCandidate) element);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator<SuggestionCandidate> iterator() {
        // Iteration order and behaviour are those of the delegate's own iterator.
        return this.delegate.iterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        return !(element instanceof SuggestionCandidate) ? -1 : this.lastIndexOfItem((SuggestionCandidate) element);
    }

    @Override
    public ListIterator<SuggestionCandidate> listIterator() {
        return this.delegate.listIterator();
    }

    @Override
    public ListIterator<SuggestionCandidate> listIterator(int index) {
        return this.delegate.listIterator(index);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Same as getCount: the delegate's size.
        return this.getCount();
    }

    @Override
    public void sort(Comparator cmp) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List<SuggestionCandidate> subList(int fromIndex, int toIndex) {
        // The sublist is a view created by the delegate, so it shares the delegate's elements.
        return this.delegate.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        // Kotlin's CollectionToArray sizes the array from size() and fills it by iterating this
        // wrapper.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        nr1.g(array, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        return "KeyboardSuggestionCandidates(delegate=" + this.delegate + ")";
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal. Otherwise, only another KeyboardSuggestionCandidates whose
        // delegate passes nr1.c against this one is equal, so a plain List is never equal.
        if (this != other) {
            if (other instanceof KeyboardSuggestionCandidates) {
                KeyboardSuggestionCandidates candidates = (KeyboardSuggestionCandidates) other;
                if (nr1.c(this.delegate, candidates.delegate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

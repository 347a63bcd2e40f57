/*
 * Wraps a Kotlin sequence so that iteration yields its elements only while the predicate holds,
 * ending at the first element that fails it. Each call to iterator() opens a new iterator over the
 * wrapped sequence. The inner iterator pulls one source element at a time, and only when hasNext
 * or next asks for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringSequence<T> implements Sequence<T> {
    public final Function1<T, Boolean> predicate;
    public final Sequence<T> sequence;

    public FilteringSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        nr1.g(sequence, "sequence");
        nr1.g(predicate, "predicate");
        // Unchecked casts narrow the wildcard types. Elements are only read, and the predicate
        // only receives values taken from the sequence.
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    /**
     * These accessors are how the inner iterator class reaches the predicate and the wrapped
     * sequence.
     */
    public static final Function1 access$getPredicate$p(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final Sequence access$getSequence$p(FilteringSequence filteringSequence) {
        return filteringSequence.sequence;
    }

    @Override
    public Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, KMappedMarker {
            public T nextItem;
            public final Iterator<T> source = access$getSequence$p(FilteringSequence.this).iterator();
            // -1: next element not computed yet, 0: exhausted, 1: nextItem is ready
            public int nextState = -1;

            // Only the next source element is examined; one that fails the predicate ends the iteration.
            public final void calcNext() {
                if (source.hasNext()) {
                    T item = source.next();
                    if ((Boolean) access$getPredicate$p(FilteringSequence.this).invoke(item)) {
                        nextState = 1;
                        nextItem = item;
                        return;
                    }
                }
                nextState = 0;
            }

            @Override
            public boolean hasNext() {
                // Repeated hasNext calls consume no further source elements, because the state
                // stays 0 or 1 until next() resets it.
                if (nextState == -1) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public T next() {
                if (nextState == -1) {
                    calcNext();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                // Clearing nextItem and setting the state back to -1 makes the following hasNext
                // or next pull a new source element. Example: with the source 2, 4, 5, 6 and an
                // even-number predicate, the iterator yields 2 and 4. hasNext then returns false,
                // and 6 is never read.
                T item = this.nextItem;
                this.nextItem = null;
                nextState = -1;
                return item;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}

/*
 * Read-only iterator over the values of a StringSet, taken once at construction through
 * StringSet.getValues. hasNext and next delegate to that iterator, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringSetIterator implements Iterator<String> {
    public final Iterator<String> iterator;
    public final StringSet owner;

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final String next() {
        return this.iterator.next();
    }

    public StringSetIterator(StringSet stringSet) {
        this.owner = stringSet;
        this.iterator = StringSet.getValues(stringSet).iterator();
    }
}

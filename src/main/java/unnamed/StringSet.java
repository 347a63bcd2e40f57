package unnamed;

import java.util.Iterator;
import java.util.Set;

/** A read-only set of strings: it is walked with StringSetIterator, which removes nothing. */
public final class StringSet implements Iterable<String> {
    private final Set<String> values;

    public StringSet(Set<String> values) {
        this.values = values;
    }

    public static Set<String> getValues(StringSet stringSet) {
        return stringSet.values;
    }

    @Override
    public Iterator<String> iterator() {
        return new StringSetIterator(this);
    }
}

package unnamed;

import java.util.AbstractSet;

public abstract class CountedSet<E> extends AbstractSet<E> implements MappedMarker {
    public abstract int computeSize();

    /**
     * Calls computeSize every time, and nothing is cached.
     */
    @Override
    public final int size() {
        return computeSize();
    }
}

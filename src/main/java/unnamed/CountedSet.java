/*
 * A mutable set base whose size() always returns whatever the subclass's computeSize reports.
 */
package unnamed;

import java.util.AbstractSet;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class CountedSet<E> extends AbstractSet<E> implements KMutableSet {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}

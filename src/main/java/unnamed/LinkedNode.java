/*
 * Base for a doubly linked node chain whose links change without locks. _next and _prev are
 * volatile and can be reached through field updaters. A next field may hold the removed marker
 * from LinkedMarkers instead of a node. Subclasses decide through isRemoved whether a node is
 * removed. The traversal helpers skip removed nodes in either direction, and correctPrev splices
 * the nearest live neighbours together.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedNode<N extends LinkedNode<N>> {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev");
    private volatile Object _next = null;
    private volatile Object _prev;

    public LinkedNode(N prev) {
        this._prev = prev;
    }

    public static final Object nextOf(LinkedNode node) {
        return node.getNextRaw();
    }

    public final void clearPrev() {
        // lazySet is an ordered write that other threads may see later than a volatile store would
        // be seen.
        prevUpdater.lazySet(this, null);
    }

    public final N prevAlive() {
        LinkedNode node = getPrevRaw();
        // Walks back through removed nodes. Null means there is no live predecessor.
        while (node != null && node.isRemoved()) {
            node = (LinkedNode) node._prev;
        }
        return (N) node;
    }

    public final N nextOrNull() {
        Object next = nextOf(this);
        // The removed marker in next reads as "no next", the same as the tail.
        if (next == LinkedMarkers.getRemoved()) {
            return null;
        }
        return (N) next;
    }

    public final Object getNextRaw() {
        return this._next;
    }

    public final N getPrevRaw() {
        return (N) this._prev;
    }

    public abstract boolean isRemoved();

    public final N nextAlive() {
        LinkedNode node = nextOrNull();
        while (true) {
            // Assumes a live node lies ahead. checkNotNull throws if the walk reaches a null or
            // the removed marker first.
            Intrinsics.checkNotNull(node);
            if (!node.isRemoved()) {
                return (N) node;
            }
            node = node.nextOrNull();
        }
    }

    public final boolean isTail() {
        return nextOrNull() == null;
    }

    // Relinks the nearest live neighbours until neither of them is removed.
    public final void correctPrev() {
        LinkedNode prev;
        LinkedNode next;
        do {
            prev = prevAlive();
            next = nextAlive();
            // Plain writes to the volatile fields. The loop repeats the relink whenever a
            // neighbour turns out to be removed afterwards.
            next._prev = prev;
            if (prev != null) {
                prev._next = next;
            }
        } while (next.isRemoved() || prev != null && prev.isRemoved());
    }

    public final boolean setNextIfNull(N next) {
        // Links only while next is still null. It returns false if another thread linked first or
        // the marker is already set.
        return nextUpdater.compareAndSet(this, null, next);
    }
}

package unnamed;

/**
 * List head that never reports itself removed and refuses removal.
 */
public class SentinelNode extends LinkedListNode {
@Override
public boolean isRemoved() {
    return false;
}

@Override
public boolean remove() {
    // Always throws IllegalStateException, so the return is never reached.
    throwHeadRemoval();
    return false;
}

// The list is empty when the head links back to itself
public final boolean isEmpty() {
    return getNext() == this;
}

public final Void throwHeadRemoval() {
    throw new IllegalStateException("head cannot be removed".toString());
}
}

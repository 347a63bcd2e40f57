package unnamed;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreImpl;

/**
 * A copy of kotlinx.coroutines' Semaphore(permits, acquiredPermits = 0) factory (SemaphoreKt): n permits,
 * n2 of them already taken; the mask-taking overload below fills in a default for the second argument.
 */
public final class ItemFactory {

    public static final Semaphore newItem(int n, int n2) {
        final SemaphoreImpl listItemImpl = new SemaphoreImpl(n, n2);
        return (Semaphore)listItemImpl;
    }

    /**
     * Bit 2 of the mask means the caller omitted n2, so it becomes 0. The marker is ignored.
     */
    public static Semaphore newItem$default(int n, int n2, int mask, Object marker) {
        if ((mask & 2) != 0) {
            n2 = 0;
        }
        return newItem(n, n2);
    }
}

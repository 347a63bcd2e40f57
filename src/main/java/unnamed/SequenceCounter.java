/*
 * Atomically increments a shared volatile counter, so concurrent callers get distinct values; it
 * starts at 1, so the first call returns 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceCounter {
    private volatile long number = 1;
    public static final AtomicLongFieldUpdater<SequenceCounter> NUMBER_UPDATER =
            AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "number");

    public final long nextValue() {
        return NUMBER_UPDATER.incrementAndGet(this);
    }
}

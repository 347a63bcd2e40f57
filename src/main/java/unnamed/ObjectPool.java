/*
 * Keeps a growable array of reusable slot objects, guarded by the pool's own monitor. acquire
 * creates the array lazily, doubles it when full, and walks from nextIndex, creating missing
 * items, until one returns true from a(this). release hands a slot back through b(this) and
 * resumes the continuations it returns. count tracks slots in use, and an optional ud4 from
 * getCountFlow gets each change as +1 or -1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Arrays;

public abstract class ObjectPool<S extends r1<?>> {
    public int count;
    public ud4 countState;
    public int nextIndex;
    public S[] slots;

    public static final int countOf(ObjectPool pool) {
        return pool.count;
    }

    public static final r1[] slotsOf(ObjectPool pool) {
        return pool.slots;
    }

    public final int getCount() {
        return this.count;
    }

    public final S[] getSlots() {
        return this.slots;
    }

    public final ea4<Integer> getCountFlow() {
        ud4 state;
        synchronized (this) {
            state = this.countState;
            if (state == null) {
                // Seeded with the current count so later +1 and -1 updates stay in step with it.
                state = new ud4(this.count);
                this.countState = state;
            }
        }
        return state;
    }

    public final S acquire() {
        int index;
        S item;
        ud4 state;
        synchronized (this) {
            S[] current = this.slots;
            if (current == null) {
                current = createArray(2);
                this.slots = current;
            } else if (this.count >= current.length) {
                Object[] grown = Arrays.copyOf(current, current.length * 2);
                nr1.f(grown, "copyOf(this, newSize)");
                current = (S[]) grown;
                this.slots = current;
            }
            // Search for a free slot starting at nextIndex, wrapping around
            index = this.nextIndex;
            do {
                item = current[index];
                if (item == null) {
                    item = createItem();
                    current[index] = item;
                }
                index++;
                if (index >= current.length) {
                    index = 0;
                }
            } while (!item.a(this));
            this.nextIndex = index;
            this.count++;
            state = this.countState;
        }
        // The ud4 reference is read under the lock but notified only after the lock is released.
        if (state == null) {
            return item;
        }
        state.b0(1);
        return item;
    }

    public abstract S createItem();

    public abstract S[] createArray(int size);

    public final void release(S slot) {
        ud4 state;
        Continuation[] waiters;
        synchronized (this) {
            int remaining = this.count - 1;
            this.count = remaining;
            ud4 current = this.countState;
            // Once the pool is empty, the next search restarts from slot 0.
            if (remaining == 0) {
                this.nextIndex = 0;
            }
            waiters = slot.b(this);
            state = current;
        }
        // Resume everyone that was waiting on the freed slot
        for (Continuation waiter : waiters) {
            if (waiter != null) {
                waiter.q(en3.a(hy4.a));
            }
        }
        if (state == null) {
            return;
        }
        state.b0(-1);
    }
}

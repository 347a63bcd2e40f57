/*
 * Keeps a growable, array-backed stack of longs, where top indexes the last pushed element and -1
 * means empty. On an empty stack, peek and pop return the reserved marker instead of throwing.
 */
package unnamed;

import java.util.Arrays;

// A stack of longs; 19500L marks "empty" and is never stored.
public abstract class LongStack {
    public long[] values;
    public int top;
    public LongStack() {
        this.values = new long[8];
        this.top = -1;
    }

    public static final void pushTo(LongStack longStack, long value) {
        longStack.push(value);
    }

    public final void grow() {
        long[] values = this.values;
        // Doubling keeps pushes amortized constant time: with the initial 8 slots, the ninth push
        // raises top to 8 and grows the array to 16.
        long[] copyOf = Arrays.copyOf(values, values.length * 2);
        Intrinsics.f(copyOf, "copyOf(this, newSize)");
        this.values = copyOf;
    }

    public final long peek() {
        return this.top == -1 ? 19500L : this.values[this.top];
    }

    public final long pop() {
        if (this.top == -1) {
            return 19500L;
        }
        long[] values = this.values;
        int i = this.top;
        this.top = i - 1;
        return values[i];
    }

    public final void push(long value) {
        // Pushing the marker itself is silently ignored, so a later pop can never mistake it for
        // an element.
        if (value == 19500L) {
            return;
        }
        int i = this.top + 1;
        this.top = i;
        if (i >= this.values.length) {
            grow();
        }
        this.values[i] = value;
    }
}

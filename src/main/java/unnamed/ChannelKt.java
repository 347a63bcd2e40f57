/*
 * Chooses a channel implementation from a capacity code and an overflow policy. The negative codes
 * -2 and -1, zero and Integer.MAX_VALUE are special cases. Any other capacity builds a ph buffer
 * of that size.
 */
package unnamed;

public final class ChannelKt
{
    public static final <E> mv<E> Channel(final int capacity, final pq onBufferOverflow, final db1<? super E, hy4> onUndeliveredElement) {
        mv<E> channel;
        if (capacity == -2) {
            // With SUSPEND the buffer size comes from mv.b.a(); any other policy uses size 1.
            channel = new ph<>(onBufferOverflow == pq.SUSPEND ? mv.b.a() : 1, onBufferOverflow, onUndeliveredElement);
        } else if (capacity == -1) {
            // Code -1 only accepts SUSPEND; any other policy throws IllegalArgumentException.
            if (onBufferOverflow != pq.SUSPEND) {
                String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow";
                throw new IllegalArgumentException(message.toString());
            } else {
                channel = new eb0<>(onUndeliveredElement);
            }
        } else if (capacity == 0) {
            // Zero capacity with SUSPEND gives il3; with any other policy it falls back to a ph
            // buffer of one slot.
            if (onBufferOverflow == pq.SUSPEND) {
                channel = new il3<>(onUndeliveredElement);
                return channel;
            }

            channel = new ph<>(1, onBufferOverflow, onUndeliveredElement);
            return channel;
        } else if (capacity == Integer.MAX_VALUE) {
            channel = new k62<>(onUndeliveredElement);
        } else {
            // Capacity 1 with DROP_OLDEST builds the same eb0 type as code -1.
            if (capacity == 1 && onBufferOverflow == pq.DROP_OLDEST) {
                channel = new eb0<>(onUndeliveredElement);
                return channel;
            }

            channel = new ph<>(capacity, onBufferOverflow, onUndeliveredElement);
        }

        return channel;
    }

    /**
     * Mask bits 1, 2 and 4 replace capacity with 0, the policy with SUSPEND and the handler with
     * null. For example, mask 6 keeps the given capacity with SUSPEND and no handler; marker is
     * ignored.
     */
    public static mv channelDefaults(int capacity, pq onBufferOverflow, db1 onUndeliveredElement, int mask, Object marker) {
        int capacity1 = (mask & 1) != 0 ? 0 : capacity;
        pq onBufferOverflow1 = (mask & 2) != 0 ? pq.SUSPEND : onBufferOverflow;
        db1 onUndeliveredElement1 = (mask & 4) != 0 ? (db1)null : onUndeliveredElement;
        return ChannelKt.Channel(capacity1, onBufferOverflow1, onUndeliveredElement1);
    }
}

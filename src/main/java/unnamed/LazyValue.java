/*
 * Holds a value that can exist as a ProtoMessage source, as serialized Bytes, or as both, in
 * volatile fields. resolve builds the bytes from the source on first use using double-checked
 * locking, and setSource installs a source only once. equals compares messages when both sides
 * have one and bytes when neither has one. When only one side has a message, it first gives the
 * other side the default instance of that message as its source.
 */
package unnamed;

public class LazyValue {
    public static final ParseRegistry EMPTY_SOURCE = ParseRegistry.EMPTY;
    public volatile ProtoMessage source;
    public volatile Bytes value;

    /**
     * The volatile field is read once into a local for the lock-free fast path; the recheck inside
     * the lock stops two threads from both building the bytes. With no source, the result is
     * Bytes.EMPTY.
     */
    public final Bytes resolve() {
        Bytes current = this.value;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            if (this.value != null) {
                return this.value;
            }
            this.value = this.source == null ? Bytes.EMPTY : this.source.toBytes();
            return this.value;
        }
    }

    /**
     * The first non-null message wins; later calls see a source and return without locking.
     */
    public final void setSource(ProtoMessage message) {
        if (this.source != null) {
            return;
        }
        synchronized (this) {
            if (this.source == null) {
                try {
                    if (false) {
                        throw (InvalidMessageException) null;
                    }
                    this.source = message;
                    this.value = Bytes.EMPTY;
                } catch (InvalidMessageException e) {
                    // Falls back to the same empty state.
                    this.source = message;
                    this.value = Bytes.EMPTY;
                }
            }
        }
    }

    /**
     * Prefers the length of the cached bytes, then the message's serialized size, and returns 0
     * when neither exists.
     */
    public final int size() {
        Bytes current = this.value;
        if (current != null) {
            return ((LiteralBytes) current).bytes.length;
        }
        ProtoMessage message = this.source;
        if (message != null) {
            return message.serializedSize();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValue)) {
            return false;
        }
        LazyValue lazyValue = (LazyValue) obj;
        ProtoMessageBase message = this.source;
        ProtoMessageBase otherMessage = lazyValue.source;
        if (message == null && otherMessage == null) {
            return resolve().equals(lazyValue.resolve());
        }
        if (message != null && otherMessage != null) {
            return message.equals(otherMessage);
        }
        // Only this side has a message: the other side receives a default instance of the same
        // message type as its source, so the comparison becomes message against message.
        if (message != null) {
            lazyValue.setSource(message.defaultInstance());
            return message.equals(lazyValue.source);
        }
        setSource(otherMessage.defaultInstance());
        return this.source.equals(otherMessage);
    }

    // Constant, since equal values may be held in different forms.
    @Override
    public int hashCode() {
        return 1;
    }
}

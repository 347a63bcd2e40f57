/*
 * Mutable boxed int that treats Integer.MIN_VALUE as unset and asks slot tables for its own index.
 */
package unnamed;

public final class MutableInt {
    public int value;

    public MutableInt(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final boolean isSet() {
        return value != Integer.MIN_VALUE;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns whatever index slots reports for this object; nothing is stored here.
     */
    public final int allocateIn(Slots slots) {
        Intrinsics.checkNotNullParameter(slots, "slots");
        return slots.indexOf(this);
    }

    public final int writeTo(SlotsWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        return writer.indexOf(this);
    }
}

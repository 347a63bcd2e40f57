/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** The keyboard settings a pointer tracker reads. */
public final class KeyboardSettings {
    private final ItemStatus itemStatus;

    public KeyboardSettings(ItemStatus itemStatus) {
        this.itemStatus = itemStatus;
    }

    /** Long-press delay, space slide (isEnabled) and delete slide. */
    public ItemStatus getItemStatus() {
        return itemStatus;
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Base of a key: what the key table compares and sorts by, and the key's optional output. */
public abstract class TileItem implements Comparable<TileItem> {
    /** Text a key of kind -4 sends instead of a single code. */
    public String outputText;
    /** Code sent instead of the key's own while the typing timer runs (0: none). */
    public int altCode;

    public abstract int getStart();

    public abstract int getEnd();

    public abstract String getTitle();

    public abstract int getGroup();
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Labels of keys that carry their own output. */
public final class TileLabels {
    private TileLabels() {
    }

    /** The output text of a key of kind -4 (null for other keys). */
    public static String customLabel(CharacterTile tile) {
        return tile.outputText;
    }
}

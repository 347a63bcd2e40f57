/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Key properties from the key's action flags (CharacterTile end) and more-keys flags (group). */
public final class KeyExtensions {
    private KeyExtensions() {
    }

    /** Shift and the symbols switch. */
    public static boolean isModifier(CharacterTile key) {
        return key.getKind() == -1 || key.getKind() == -2;
    }

    public static boolean isShift(CharacterTile key) {
        return key.getKind() == -1;
    }

    public static boolean isRepeatKey(CharacterTile key) {
        return (key.getEnd() & Keyboard.ACTION_REPEATABLE) != 0;
    }

    public static boolean isLongPressEnabled(CharacterTile key) {
        return (key.getEnd() & Keyboard.ACTION_LONG_PRESS) != 0;
    }

    public static boolean hasAltCodeWhileTyping(CharacterTile key) {
        return (key.getEnd() & Keyboard.ACTION_ALT_CODE_WHILE_TYPING) != 0;
    }

    public static int getAltCode(CharacterTile key) {
        return key.altCode;
    }

    public static String getOutputText(CharacterTile key) {
        return key.outputText;
    }

    /** A key whose only more-key is typed on long press without a panel. */
    public static boolean hasSinglePopupKey(CharacterTile key) {
        return (key.getGroup() & Keyboard.MORE_KEYS_NO_PANEL_AUTO_MORE_KEY) != 0;
    }

    public static int squaredDistanceToEdge(CharacterTile key, int x, int y) {
        int left = key.getX();
        int right = left + key.getWidth();
        int top = key.getY();
        int bottom = top + key.getHeight();
        int edgeX = x < left ? left : Math.min(x, right);
        int edgeY = y < top ? top : Math.min(y, bottom);
        int dx = x - edgeX;
        int dy = y - edgeY;
        return dx * dx + dy * dy;
    }
}

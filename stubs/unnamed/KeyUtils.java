/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

public final class KeyUtils {
    private KeyUtils() {
    }

    /** Keys that fade while typing fast (alt-code keys) are drawn with the view's alpha. */
    public static boolean shouldModulateAlpha(CharacterTile key) {
        return KeyExtensions.hasAltCodeWhileTyping(key);
    }

    public static boolean isSpacebar(CharacterTile key) {
        return key.getKind() == 32;
    }

    public static boolean isModifierKey(CharacterTile key) {
        return KeyExtensions.isModifier(key);
    }

    /** Functional keys (negative codes: shift, symbols, delete, language …). */
    public static boolean isSystemKey(CharacterTile key) {
        return key.getKind() < 0;
    }
}

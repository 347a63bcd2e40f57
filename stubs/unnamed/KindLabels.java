/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Printable names of key codes (for logs and toString). */
public final class KindLabels {
    private KindLabels() {
    }

    public static String labelOf(int kind) {
        switch (kind) {
            case -1: return "shift";
            case -2: return "symbols";
            case -4: return "text";
            case -5: return "delete";
            case -10: return "language";
            case -13: return "unspecified";
            case 10: return "enter";
            case 32: return "space";
            default: return kind > 0 ? new String(Character.toChars(kind)) : "code" + kind;
        }
    }
}

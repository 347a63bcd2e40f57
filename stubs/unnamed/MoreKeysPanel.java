/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** The long-press panel of a key's more-keys. */
public interface MoreKeysPanel extends PopupPanel {
    boolean isShowing();
}

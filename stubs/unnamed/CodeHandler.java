/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Receives the code of a typed key. x and y are -1 when the point does not matter. */
public interface CodeHandler {
    void onCodeInput(int code, int x, int y, boolean isKeyRepeat);
}

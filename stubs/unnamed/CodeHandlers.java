/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Sends a key code to the listener's code handler. */
public final class CodeHandlers {
    private CodeHandlers() {
    }

    /** Nothing is sent while the listener is busy with a gesture (batch) input. */
    public static void send(CodeHandler handler, KeyboardActionListener listener, int x, int y, int code, boolean isKeyRepeat) {
        if (listener.isBusy()) {
            return;
        }
        handler.onCodeInput(code, x, y, isKeyRepeat);
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** A panel that takes over a pointer's events (coordinates in the panel's own frame). */
public interface PopupPanel {
    void onDown(int x, int y, int pointerId, long eventTime);

    void onMove(int x, int y, int pointerId, long eventTime);

    void onUp(int x, int y, int pointerId, long eventTime);

    /** Keyboard-view x to panel x. */
    int translateX(int x);

    int translateY(int y);

    void dismiss();
}

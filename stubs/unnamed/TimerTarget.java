/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Per-pointer state the slide timers read and write. */
public interface TimerTarget {
    int getStrokeState();

    void setStrokeState(int x);

    int getScrollPosition();

    void setScrollPosition(int x);

    int getPointerIndex();

    void setPointerIndex(int index);

    void setGestureAccepted(boolean accepted);
}

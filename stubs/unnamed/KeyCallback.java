/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** The owner of a pointer timer handler: typing animation state, key preview end, gesture end. */
public interface KeyCallback {
    /** 1 while typing (fast typing fades the alt-code keys), 0 when typing stopped. */
    void setRepeatState(int state);

    /** The linger time of key's preview ended. */
    void onKeyRepeat(CharacterTile key, boolean withAnimation);

    void onFinished();
}

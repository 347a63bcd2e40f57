/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** A pointer in the pointer queue. */
public interface KeyTracker {
    boolean isModifierPressed();

    /** Ends the pointer's touch as if it had been lifted. */
    void forceRelease(long eventTime);

    void cancelTracking();
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** The tracker a keyboard view has before the input method sets its own: it tracks no pointer. */
public final class EmptyGestureTracker {
    public static final GestureTracker INSTANCE = new GestureTracker(null, null);

    private EmptyGestureTracker() {
    }
}

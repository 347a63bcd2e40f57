/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Calls from the keyboard view to all trackers. */
public final class TouchDispatchers {
    private TouchDispatchers() {
    }

    /** The number of pointers down. */
    public static int getPhase(GestureTracker tracker) {
        return TouchTrackerUtils.countActivePointers(tracker);
    }

    public static void setKeyDetector(GestureTracker tracker, KeyDetector keyDetector) {
        for (TouchKeyHandler t : tracker.getTrackers()) {
            t.updateKeyDetector(keyDetector);
        }
    }
}

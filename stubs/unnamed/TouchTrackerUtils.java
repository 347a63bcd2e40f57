/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.res.Resources;

/** Calls over all trackers of a gesture tracker. */
public final class TouchTrackerUtils {
    private TouchTrackerUtils() {
    }

    public static void cancelLongPressOfAll(GestureTracker tracker) {
        TimerController timers = tracker.getTimers();
        if (timers == null) {
            return;
        }
        for (TouchKeyHandler t : tracker.getTrackers()) {
            timers.cancelLongPressTimerOf(t);
        }
    }

    public static void cancelAllTrackers(GestureTracker tracker) {
        tracker.getPointerQueue().cancelAll();
    }

    public static int countActivePointers(GestureTracker tracker) {
        return tracker.getPointerQueue().size();
    }

    /** Width of one step of a space or delete slide: 10 dp. */
    public static int getSlideStepWidth() {
        return Math.max(1, Math.round(10 * Resources.getSystem().getDisplayMetrics().density));
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.view.MotionEvent;

/** Feeds a tracker a made-up single-pointer event (for screens without distinct multitouch). */
public final class KeyEventDispatcher {
    private KeyEventDispatcher() {
    }

    public static void dispatchEvent(int action, float x, float y, long downTime, long eventTime, TouchKeyHandler tracker, KeyDetector keyDetector) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        try {
            tracker.handleMotionEvent(event, keyDetector);
        } finally {
            event.recycle();
        }
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The pointers that are down, oldest first. */
public final class PointerQueue {
    private final List<KeyTracker> queue = new ArrayList<>();

    public void add(KeyTracker tracker) {
        if (!queue.contains(tracker)) {
            queue.add(tracker);
        }
    }

    public void remove(KeyTracker tracker) {
        queue.remove(tracker);
    }

    public int size() {
        return queue.size();
    }

    /** Releases the non-modifier pointers that went down before tracker. */
    public void releaseOlderThan(KeyTracker tracker, long eventTime) {
        for (KeyTracker t : new ArrayList<>(queue)) {
            if (t == tracker) {
                break;
            }
            if (!t.isModifierPressed()) {
                t.forceRelease(eventTime);
                queue.remove(t);
            }
        }
    }

    public void releaseAll(long eventTime) {
        releaseAllExcept(null, eventTime);
    }

    public void releaseAllExcept(KeyTracker tracker, long eventTime) {
        for (KeyTracker t : new ArrayList<>(queue)) {
            if (t != tracker) {
                t.forceRelease(eventTime);
                queue.remove(t);
            }
        }
    }

    public boolean hasModifierOlderThan(KeyTracker tracker) {
        for (KeyTracker t : queue) {
            if (t == tracker) {
                return false;
            }
            if (t.isModifierPressed()) {
                return true;
            }
        }
        return false;
    }

    public void cancelAll() {
        for (KeyTracker t : new ArrayList<>(queue)) {
            t.cancelTracking();
        }
    }
}

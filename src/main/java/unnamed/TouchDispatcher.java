/*
 * Routes touch events on a key area to the first pointer tracker, handling only changes between
 * one and two pointers. It records the pointer count of every event and ignores events while more
 * than one pointer stays down. It creates a tracker when the list is empty, then sends
 * single-pointer events straight to the tracker. When a second pointer arrives, it releases the
 * first pointer's key at its last position. When the count drops back to one, it presses the key
 * under the remaining pointer if that key differs from the one released. pointerPosition and
 * currentKey carry state between these calls.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class TouchDispatcher {
    /**
     * Reused buffer that getCoordinates fills, so no array is allocated per event.
     */
    public final int[] pointerPosition = new int[]{0, 0};
    /**
     * Key under the first pointer when a second pointer arrived; it is compared again when the
     * count drops back to one.
     */
    public CharacterTile currentKey;
    /**
     * Starts at 1, so the first event is handled as though it followed a single-pointer state.
     */
    public int lastPointerCount = 1;
    public final SettingsProvider settingsProvider;
    public final GestureTrackerProvider gestureTrackerProvider;
    public final boolean repeatEnabled;

    public TouchDispatcher(SettingsProvider settingsProvider, GestureTrackerProvider gestureTrackerProvider, boolean repeatEnabled) {
        Intrinsics.g(settingsProvider, "settingsProvider");
        Intrinsics.g(gestureTrackerProvider, "gestureTrackerProvider");
        this.settingsProvider = settingsProvider;
        this.gestureTrackerProvider = gestureTrackerProvider;
        this.repeatEnabled = repeatEnabled;
    }

    public final void onTouchEvent(MotionEvent motionEvent, KeyDetector keyDetector) {
        Intrinsics.g(motionEvent, "");
        Intrinsics.g(keyDetector, "keyDetector");
        int pointerCount = motionEvent.getPointerCount();
        int previousPointerCount = this.lastPointerCount;
        this.lastPointerCount = pointerCount;
        // For example, counts 2 then 3, or 2 then 2, are dropped; the new count has already been
        // saved, so the next event still sees it.
        if (pointerCount > 1 && previousPointerCount > 1) {
            return;
        } else {
            SettingsProvider settingsProvider = this.settingsProvider;
            GestureTrackerProvider gestureTrackerProvider = this.gestureTrackerProvider;
            boolean repeatEnabled = this.repeatEnabled;
            List<TouchKeyHandler> trackers = gestureTrackerProvider.getGestureTracker().getPointerTrackers();
            int index = trackers.size();
            // Creates the first pointer tracker when none exists yet
            if (index <= 0 && index <= 0) {
                while (true) {
                    TrackerOptions options = new TrackerOptions(repeatEnabled);
                    TouchKeyHandler tracker = new TouchKeyHandler(settingsProvider, gestureTrackerProvider, options, index, null, null, 48, null);
                    trackers.add(tracker);
                    // The list is empty here, so index is 0 and the loop adds exactly one tracker,
                    // with index 0, before breaking.
                    if (index == 0) {
                        break;
                    }

                    ++index;
                }
            }

            TouchKeyHandler keyHandler = trackers.get(0);
            // 1→1 takes the plain path and 1→2 releases the first pointer; any other change, such
            // as 2→1 or 3→1, goes to the transition handler.
            if (previousPointerCount == 1 && pointerCount == 1) {
                this.handleSingleTouch(keyHandler, motionEvent, keyDetector);
            } else if (previousPointerCount == 1 && pointerCount == 2) {
                this.handleTwoPointers(keyHandler, motionEvent, keyDetector);
            } else {
                this.handlePointerTransition(keyHandler, previousPointerCount, pointerCount, motionEvent, keyDetector);
            }

        }
    }

    public final void handleSingleTouch(TouchKeyHandler keyHandler, MotionEvent motionEvent, KeyDetector keyDetector) {
        int actionMasked = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        long eventTime = motionEvent.getEventTime();
        long downTime = motionEvent.getDownTime();
        // Events for the tracker's own pointer id go through its full handler; an event from any
        // other pointer is replayed to it as the same action at that pointer's coordinates.
        if (motionEvent.getPointerId(actionIndex) == keyHandler.getPointerId()) {
            keyHandler.handleMotionEvent(motionEvent, keyDetector);
        } else {
            KeyEventDispatcher.dispatchEvent(actionMasked, motionEvent.getX(actionIndex), motionEvent.getY(actionIndex), downTime, eventTime, keyHandler, keyDetector);
        }

    }

    public final void handleTwoPointers(TouchKeyHandler keyHandler, MotionEvent motionEvent, KeyDetector keyDetector) {
        long eventTime = motionEvent.getEventTime();
        long downTime = motionEvent.getDownTime();
        keyHandler.getCoordinates(this.pointerPosition);
        int x = PointMath.getX(this.pointerPosition);
        int y = PointMath.getY(this.pointerPosition);
        this.currentKey = keyHandler.findKeyAt(x, y);
        // Action 1 (ACTION_UP) at the tracker's last position releases the first pointer's key as
        // soon as the second pointer lands.
        KeyEventDispatcher.dispatchEvent(1, (float) x, (float) y, downTime, eventTime, keyHandler, keyDetector);
    }

    public final void handlePointerTransition(TouchKeyHandler keyHandler, int previousPointerCount, int pointerCount, MotionEvent motionEvent, KeyDetector keyDetector) {
        int actionMasked = motionEvent.getActionMasked();
        int actionIndex = motionEvent.getActionIndex();
        long eventTime = motionEvent.getEventTime();
        long downTime = motionEvent.getDownTime();
        // Only a drop from two pointers to one has any effect; a change such as 3→1 is ignored
        // here.
        if (previousPointerCount == 2 && pointerCount == 1) {
            int x = (int) motionEvent.getX(actionIndex);
            int y = (int) motionEvent.getY(actionIndex);
            CharacterTile key = keyHandler.findKeyAt(x, y);
            // If the remaining pointer is on the key already released, nothing is sent; otherwise
            // that key is pressed with action 0 (ACTION_DOWN) and, when this event is itself an
            // up, released again right away.
            if (this.currentKey != key) {
                float pointX = (float) x;
                float pointY = (float) y;
                KeyEventDispatcher.dispatchEvent(0, pointX, pointY, downTime, eventTime, keyHandler, keyDetector);
                if (actionMasked == 1) {
                    KeyEventDispatcher.dispatchEvent(1, pointX, pointY, downTime, eventTime, keyHandler, keyDetector);
                }

            }
        }
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Sliding on the space key moves the cursor one step per slide-step width. */
public final class SpaceSlide {
    private SpaceSlide() {
    }

    /**
     * x: the finger's x. The slide runs from the tracker's stroke state (the x where it began);
     * whole steps move the cursor. Once a step is taken the slide is accepted: the key's long
     * press (due longPressDelay after the down) no longer opens, and the release types no space.
     */
    public static void start(TouchKeyHandler tracker, KeyboardActionListener listener, int longPressDelay, int x) {
        int step = TouchTrackerUtils.getSlideStepWidth();
        int steps = (x - tracker.getStrokeState()) / step;
        if (steps == 0) {
            return;
        }
        tracker.setStrokeState(tracker.getStrokeState() + steps * step);
        tracker.setGestureAccepted(true);
        listener.onMovePointer(steps);
    }
}

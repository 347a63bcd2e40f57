package unnamed;

import android.view.MotionEvent;

/** A scrolling view that can be handed a touch of a gesture it did not see start (ColdStartHorizontalScrollView). */
public interface ColdStartTouchTarget {
    void onColdStartTouch(MotionEvent motionEvent);
}

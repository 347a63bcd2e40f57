/*
 * Scrolls horizontally while tolerating move events that arrive with no preceding down. lastTouchY
 * set to -1 marks that no gesture is in progress, and the first move seen in that state is handed
 * to the superclass as a down. Up, cancel and onColdStartTouch all reset the marker. An optional
 * scale detector is fed every event before the scroll handling and does not affect the result.
 */
package net.lorbetix.util.view.coldstartscrolling;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.HorizontalScrollView;

import unnamed.ColdStartTouchTarget;
import unnamed.Intrinsics;

public final class ColdStartHorizontalScrollView extends HorizontalScrollView implements ColdStartTouchTarget {
    public ScaleGestureDetector scaleDetector;
    /**
     * A value of -1.0f means no move has been seen since the last up, cancel or cold-start reset.
     */
    public float lastTouchY = -1.0f;

    public ColdStartHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.g(context, "context");
    }

    @Override
    public void onColdStartTouch(MotionEvent motionEvent) {
        if (motionEvent != null) {
            // Cancels the gesture in progress.
            dispatchSyntheticTouch(motionEvent, 3);
            this.lastTouchY = -1.0f;
        }
    }

    @SuppressLint({"Recycle"})
    public final boolean dispatchSyntheticTouch(MotionEvent motionEvent, int action) {
        // The action is changed on a copy, so the caller's event keeps its own action. The copy is
        // recycled once the superclass has consumed it.
        MotionEvent newEvent = MotionEvent.obtain(motionEvent);
        newEvent.setAction(action);
        boolean wasHandled = super.onTouchEvent(newEvent);
        newEvent.recycle();
        return wasHandled;
    }

    public final ScaleGestureDetector getScaleDetector() {
        return this.scaleDetector;
    }

    @Override
    @SuppressLint({"Recycle", "ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.g(motionEvent, "ev");
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        if (scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(motionEvent);
        }
        // Masking with 255 drops the pointer-index bits. Per the MotionEvent constants, 1 is
        // ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL.
        int action = motionEvent.getAction() & 255;
        if (action == 1) {
            this.lastTouchY = -1.0f;
        } else if (action == 2) {
            float y = motionEvent.getY();
            boolean isFirstMove = this.lastTouchY == -1.0f;
            this.lastTouchY = y;
            // The first move without a preceding down is replayed as a down event.
            if (isFirstMove) {
                // This first move reaches the superclass only as a down at the same position,
                // which starts its drag tracking. Later moves take the normal path below because
                // lastTouchY now holds a real value.
                return dispatchSyntheticTouch(motionEvent, 0);
            }
        } else if (action == 3) {
            this.lastTouchY = -1.0f;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setScaleDetector(ScaleGestureDetector scaleGestureDetector) {
        this.scaleDetector = scaleGestureDetector;
    }
}

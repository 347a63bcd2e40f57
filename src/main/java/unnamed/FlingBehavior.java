/*
 * Drags and flings a view inside a CoordinatorLayout, built on s55. In k, an ACTION_DOWN decides
 * whether a drag starts, and during ACTION_MOVE k returns true once movement passes the touch
 * slop. D moves the view by each finger delta through scrollBy. On ACTION_UP it measures the
 * velocity and starts an OverScroller fling, and a FlingRunnable applies the fling's steps through
 * scrollTo until the scroller stops, then onFlingFinished runs. Pointer id, last y, dragging flag,
 * tracker, scroller and pending runnable are shared state across these calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class FlingBehavior<V extends View> extends s55<V> {
    /**
     * INVALID_POINTER_ID means no pointer is tracked; ACTION_DOWN, ACTION_UP and ACTION_CANCEL
     * reset it.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public Runnable flingRunnable;
    public boolean dragging;
    /**
     * -1 marks the slop as not yet read; k fills it from ViewConfiguration on its first call.
     */
    public int touchSlop = -1;
    public int lastTouchY;
    /**
     * Obtained when a drag starts and recycled and nulled on ACTION_UP or ACTION_CANCEL, so every
     * use checks for null.
     */
    public VelocityTracker velocityTracker;

    public OverScroller scroller;

    public FlingBehavior() {}

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Targets getMaxOffset() minus distance. By default that is the value from E() minus distance,
     * so a distance of 30 aims 30 below it, and the return is the amount consumed.
     */
    public final int scrollBy(CoordinatorLayout parent, V header, int distance, int minY, int maxY) {
        return scrollToClamped(parent, header,
                getMaxOffset() - distance,
                minY, maxY);
    }

    public int scrollTo(CoordinatorLayout parent, V header, int y) {
        return scrollToClamped(parent, header, y, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Moves only when minY is not 0 and the value from E() already lies within minY..maxY. The
     * target goes through ld2.b with those bounds, G receives it, and the return is old minus new:
     * going from -50 to -80 returns 30. Otherwise, or when the target equals the current value, it
     * returns 0.
     */
    public int scrollToClamped(CoordinatorLayout parent, V header,
                               int y, int minY, int maxY) {
        final int curOffset = E();
        if ((minY != 0) && curOffset >= minY && curOffset <= maxY) {
            // If we have some scrolling range, and we're currently within the min and max
            // offsets, calculate a new offset
            y = ld2.b(y, minY, maxY);
            if (curOffset != y) {
                G(y);
                // Update how much dy we have consumed
                return curOffset - y;
            }
        }
        return 0;
    }

    /**
     * Returns false, so no drag ever starts unless a subclass overrides this.
     */
    public boolean canDragView(V view) {
        return false;
    }

    public void onFlingFinished(CoordinatorLayout parent, V layout) {
        // Do nothing
    }

    /**
     * D uses this as the drag's minY, and fling receives minus getBottomBound. Both equal minus
     * the view's height by default, so a zero-height view gets minY 0 and drag moves do nothing.
     */
    public int getTopBound(V header) {
        return -header.getHeight();
    }

    public int getBottomBound(V header) {
        return header.getHeight();
    }

    public int getMaxOffset() {
        return E();
    }

    @Override
    public boolean k(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                return false;
            }
            final int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int y = (int) ev.getY(pointerIndex);
            final int yDiff = lastTouchY - y;
            if (Math.abs(yDiff) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            final int x = (int) ev.getX();
            final int y = (int) ev.getY();
            dragging = canDragView(child)
                    && parent.isPointInChildBounds(child, x, y);
            if (dragging) {
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                ensureVelocityTracker();
                // If we're already moving, we want to consume all the events, so grab now
                final OverScroller range = this.scroller;
                if (range != null && !range.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    public final void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    public boolean D(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean consumed = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_UP: {
                // Follow the other pointer when one of two goes up
                final int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newIndex);
                // Adding 0.5 before the int cast rounds the new pointer's y to the nearest pixel.
                lastTouchY = (int) (ev.getY(newIndex) + 0.5f);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }
                final int y = (int) ev.getY(activePointerIndex);
                // dy is positive when the finger moves up: going from y 400 to 370 gives dy 30.
                int dy = lastTouchY - y;
                lastTouchY = y;

                scrollBy(parent, child, dy, getTopBound(child), 0);
                break;
            }
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Compute the current velocity in units of pixels per second and get the
                    // velocity for the active pointer
                    velocityTracker.computeCurrentVelocity(1000);
                    float yvel = velocityTracker.getYVelocity(activePointerId);
                    fling(parent, child, -getBottomBound(child), 0, yvel);
                    consumed = true;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP falls through to here as well, so every finished gesture ends the drag
                // and releases the tracker. Because the tracker is then null, the final
                // addMovement is skipped.
                dragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Stays true for a drag in progress and for an ACTION_UP that had a velocity tracker.
        return dragging || consumed;
    }

    /**
     * First removes any pending FlingRunnable so an earlier fling stops stepping, then starts the
     * scroller from the value of E(). The velocity is rounded, so 1234.6 becomes 1235, and x stays
     * fixed at 0. If the scroller already reports no motion, onFlingFinished runs at once and
     * false is returned.
     */
    public final boolean fling(CoordinatorLayout parent, V layout,
                               int minY, int maxY, float velocityY) {
        if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }
        if (scroller == null) {
            scroller = new OverScroller(layout.getContext());
        }
        scroller.fling(0, E(), 0,
                Math.round(velocityY), 0, 0, minY, maxY);
        if (scroller.computeScrollOffset()) {
            flingRunnable = new FlingRunnable(parent, layout);
            r25.k0(layout, flingRunnable);
            return true;
        } else {
            onFlingFinished(parent, layout);
            return false;
        }
    }

    /**
     * An inner class, so each step reads the outer scroller. scrollTo's Integer.MIN_VALUE and
     * MAX_VALUE bounds pass the range check for any current value. The runnable hands itself back
     * to r25.k0 until computeScrollOffset returns false.
     */
    public class FlingRunnable implements Runnable {
        public final V child;
        public final CoordinatorLayout parent;

        public FlingRunnable(CoordinatorLayout parent, V child) {
            this.parent = parent;
            this.child = child;
        }

        @Override
        public void run() {
            if (child != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    scrollTo(parent, child, scroller.getCurrY());

                    // Post ourselves so that we run on the next animation
                    r25.k0(child, this);
                } else {
                    onFlingFinished(parent, child);
                }
            }
        }
    }
}

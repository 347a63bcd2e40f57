package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Small view helpers shared by the writing-system screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shown, or gone (takes no room). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown, or invisible (keeps its room, so the row layout does not move). */
    public static void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static float dpToPx(DisplayMetrics metrics, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static float dpToPx(Resources resources, float dp) {
        return dpToPx(resources.getDisplayMetrics(), dp);
    }

    public static float spToPx(Resources resources, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    /** dp to whole pixels. */
    public static int toPx(Resources resources, int dp) {
        return Math.round(dpToPx(resources, dp));
    }

    public static void setHasFixedSize(RecyclerView recyclerView, boolean fixed) {
        recyclerView.setHasFixedSize(fixed);
    }

    /**
     * State 0: the app bar lies flat on the content (the list is at its top); any other state lifts it
     * by {@code elevationPx}.
     */
    public static void setAppBarState(Activity activity, View appBar, int state, float elevationPx) {
        ViewCompat.setElevation(appBar, state == 0 ? 0f : elevationPx);
    }

    /**
     * The cold-start list's touch listener: a touch landing while the list still settles from a
     * fling stops the fling and starts the gesture afresh. The touch is not consumed.
     */
    public static View.OnTouchListener createTouchListener(final RecyclerView recyclerView) {
        return (view, event) -> {
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN
                    && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                recyclerView.stopScroll();
            }
            return false;
        };
    }
}

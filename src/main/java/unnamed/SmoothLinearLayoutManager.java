/*
 * LinearLayoutManager whose smooth scroll moves at a fixed speed scaled by screen density.
 * smoothScrollToPosition builds a LinearSmoothScroller with its own speed, sets the target and
 * starts it. The state argument is not used.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        // At densityDpi 400 the speed is 100 / 400 = 0.25 ms per pixel, so 1000 pixels take about
        // 250 ms. At 200 dpi the same pixel distance takes twice as long.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This returns the milliseconds it takes
                // to scroll one pixel.
                return 100f / displayMetrics.densityDpi; // bigger = slower
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

/*
 * Sets a view's bounds by calling setLeftTopRightBottom directly. After the first
 * NoSuchMethodError, a static flag shared by every instance turns layout into a no-op.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ViewBoundsApi {
    public static boolean sUseNativeLayout = true;

    @Override
    @SuppressLint({"NewApi"})
    public void layout(View v, int left, int top, int right, int bottom) {
        if (sUseNativeLayout) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The setter is missing on this platform; stop trying.
                sUseNativeLayout = false;
            }
        }
    }
}

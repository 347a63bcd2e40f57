/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.res.Resources;

public final class UnitConverter {
    private UnitConverter() {
    }

    public static int toPixels(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

package unnamed;

import android.graphics.Typeface;
import android.view.View;

/**
 * The list settings' codes as view values: a horizontal alignment code (0 start, 1 centre, 2 end)
 * and a text style code (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC).
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static int toTextAlignment(int horizontal) {
        switch (horizontal) {
            case 1:
                return View.TEXT_ALIGNMENT_CENTER;
            case 2:
                return View.TEXT_ALIGNMENT_VIEW_END;
            default:
                return View.TEXT_ALIGNMENT_VIEW_START;
        }
    }

    /** A style code outside the four Typeface styles counts as normal. */
    public static int toTextStyle(int style) {
        return style >= Typeface.NORMAL && style <= Typeface.BOLD_ITALIC ? style : Typeface.NORMAL;
    }

    public static Typeface toTypeface(int style) {
        return Typeface.defaultFromStyle(toTextStyle(style));
    }
}

package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * The backgrounds of a chart's buttons, taken from the theme: the vowel chart passes these on as
 * the background resources of its cells (getButtonSize) and of its labels (getPadding).
 */
public final class ChartDimensions {
    private ChartDimensions() {
    }

    /** The cells' background: the theme's bounded selectable background. */
    public static int getButtonSize(Context context) {
        return resolve(context, android.R.attr.selectableItemBackground);
    }

    /** The labels' background: the theme's borderless selectable background. */
    public static int getPadding(Context context) {
        return resolve(context, android.R.attr.selectableItemBackgroundBorderless);
    }

    private static int resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        // 0 (no background) when the theme does not set the attribute.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }
}

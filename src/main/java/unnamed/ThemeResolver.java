/*
 * Resolves a Material theme overlay for a view and wraps the context with it. createThemedContext
 * looks up materialThemeOverlay from the view's attributes and default style. If an overlay is set
 * and not already applied, it wraps the context in a ContextThemeWrapper and reapplies the view's
 * own theme attribute on top.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeResolver {
    /**
     * Index 0 is android:theme and index 1 is the library's theme attribute;
     * resolveThemeResourceId reads them in that order.
     */
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, com.google.android.material.R.attr.theme};
    public static final int[] styleAttrs = new int[]{com.google.android.material.R.attr.materialThemeOverlay};

    public static int resolveThemeResourceId(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeResId = typedArray.getResourceId(0, 0);
        int materialThemeResId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // android:theme wins; the library attribute is used only when android:theme is unset, and
        // 0 means neither was found.
        if (themeResId == 0) {
            themeResId = materialThemeResId;
        }
        return themeResId;
    }

    public static int resolveStyleResourceId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleAttr and defStyleRes let a style supply the overlay when the attributes do not;
        // 0 means there is no overlay.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int styleResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return styleResId;
    }

    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int styleResId = resolveStyleResourceId(context, attrs, defStyleAttr, defStyleRes);
        boolean wasContextWrapped = false;
        if (context instanceof ContextThemeWrapper) {
            // A context already wrapped with this same overlay is returned unchanged, which avoids
            // a second wrapper.
            wasContextWrapped = ((ContextThemeWrapper) context).getThemeResId() == styleResId;
        }
        if (styleResId != 0 && !wasContextWrapped) {
            Context themedContext = new ContextThemeWrapper(context, styleResId);
            int themeResId = resolveThemeResourceId(context, attrs);
            if (themeResId != 0) {
                // Applied with force set to true, so the view's explicit theme overrides values
                // from the overlay.
                themedContext.getTheme().applyStyle(themeResId, true);
            }
            return themedContext;
        }
        return context;
    }
}

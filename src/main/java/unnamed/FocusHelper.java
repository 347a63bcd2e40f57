/*
 * Shared singleton that rejects a null view, then sets the view's focusable mode and whether its
 * default focus highlight is shown.
 */
package unnamed;

import android.view.View;

public final class FocusHelper {
    public static final FocusHelper instance;

    static {
        FocusHelper focusHelper = new FocusHelper();
        instance = focusHelper;
    }

    public final void applyFocusSettings(View view, int i, boolean z) {
        ParameterChecks.checkNotNull(view, "view");
        view.setFocusable(i);
        view.setDefaultFocusHighlightEnabled(z);
    }
}

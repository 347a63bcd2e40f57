/*
 * A stateless singleton that reports whether an activity is currently shown in multi-window mode.
 */
package unnamed;

import android.app.Activity;

public final class MultiWindowChecker {

    public static final MultiWindowChecker INSTANCE = new MultiWindowChecker();

    public final boolean isInMultiWindow(Activity activity) {
        nr1.g(activity, "activity");
        return activity.isInMultiWindowMode();
    }
}

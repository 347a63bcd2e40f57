/*
 * Builds a view intent from the value DefaultTarget supplies and starts it from the given
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityExtensionsKt2 {
    public static final void startDefaultActivity(Activity activity) {
        nr1.g(activity, "<this>");
        Intent viewIntent = IntentsKt.toViewIntent(DefaultTarget.get());
        activity.startActivity(viewIntent);
    }
}

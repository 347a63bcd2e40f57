/*
 * An rg5 whose a() starts the held intent on the g52 activity with request code 2. It does nothing
 * when the intent is null.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityAction extends rg5 {
    public final Intent intent;
    public final g52 activity;

    @Override
    public final void a() {
        if (intent != null) {
            activity.startActivityForResult(intent, 2);
        }
    }

    public StartActivityAction(Intent intent, g52 activity, int requestCode) {
        super();
        this.intent = intent;
        this.activity = activity;
    }
}

/*
 * A ViewListener whose attach and detach callbacks both do nothing.
 */
package unnamed;

import android.view.View;

public class NoOpViewListener implements ViewListener {
    @Override
    public void onViewAttached(View v) {
    }

    @Override
    public void onViewDetached(View v) {
    }
}

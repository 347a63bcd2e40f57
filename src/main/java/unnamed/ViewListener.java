package unnamed;

import android.view.View;

/** Told when a view is attached and detached (NoOpViewListener does nothing on either). */
public interface ViewListener {
    void onViewAttached(View v);

    void onViewDetached(View v);
}

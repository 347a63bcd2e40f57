package unnamed;

import android.view.View;

/**
 * Extends rh4 with access to a wrapped Android View of type T.
 */
public interface ViewWrapper<T extends View> extends rh4 {
    T getView();
}

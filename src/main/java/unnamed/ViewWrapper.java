/*
 * coil Target that also exposes a typed Android View through getView.
 */
package unnamed;

import coil.target.Target;

import android.view.View;

public interface ViewWrapper<T extends View> extends Target {
    T getView();
}

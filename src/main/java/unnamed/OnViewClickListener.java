package unnamed;

import android.view.View;

/** A detail card that handles the clicks on its own buttons (share, overflow, unlock). */
public interface OnViewClickListener extends View.OnClickListener {
}

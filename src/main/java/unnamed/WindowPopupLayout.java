/*
 * Popup callbacks that talk to the real window: one reads the visible display frame of the window
 * holding composeView, and another pushes new layout parameters for the popup view to the window
 * manager. Each method checks its arguments for null before doing anything else.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class WindowPopupLayout implements PopupLayoutCallbacks {
    @Override
    public void onComposeViewSized(View composeView, int width, int height) {
        // Only the null check runs and the reported size is ignored; because the class is not
        // final, a subclass may override this.
        ParameterChecks.checkNotNull(composeView, "composeView");
    }

    @Override
    public void getVisibleDisplayFrame(View composeView, Rect outRect) {
        ParameterChecks.checkNotNull(composeView, "composeView");
        ParameterChecks.checkNotNull(outRect, "outRect");
        // Fills outRect in place with the part of the window that is visible, excluding areas
        // covered by system decorations.
        composeView.getWindowVisibleDisplayFrame(outRect);
    }

    @Override
    public void updatePopupLayout(WindowManager windowManager, View popupView,
            ViewGroup.LayoutParams params) {
        ParameterChecks.checkNotNull(windowManager, "windowManager");
        ParameterChecks.checkNotNull(popupView, "popupView");
        ParameterChecks.checkNotNull(params, "params");
        windowManager.updateViewLayout(popupView, params);
    }
}

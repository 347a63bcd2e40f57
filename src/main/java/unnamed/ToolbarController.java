/*
 * Declares the toolbar operations a caller can use: menu setup and overflow state, the expanded
 * action view, popups, the icon, and the window callback and title.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarController {
    void collapseActionView();

    boolean canShowOverflowMenu();

    void dismissPopups();

    void initMenu(Menu menu, androidx.appcompat.view.menu.i.a presenterCallback);

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean hasMenu();

    boolean isOverflowMenuShowing();

    void setIcon(int resId);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}

/*
 * Hides the soft keyboard for an Activity's focused view; hideKeyboard is the no-argument form
 * that always asks for hiding.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtilsKt {
  public static final void hideKeyboard(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    // Mask bit 1 tells the default wrapper to replace hide with true, so the false passed here has
    // no effect.
    hideKeyboardIf$default(activity, false, 1, null);
  }

  public static void hideKeyboardIf$default(
      Activity activity, boolean hide, int mask, Object obj) {
    if ((mask & 1) != 0) {
      hide = true;
    }

    hideKeyboardIf(activity, hide);
  }

  public static final void hideKeyboardIf(Activity activity, boolean hide) {
    Intrinsics.checkNotNullParameter(activity, "<this>");
    if (hide) {
      View currentFocus = activity.getCurrentFocus();
      // With no focused view there is no window token to target, so nothing happens.
      if (currentFocus != null) {
        Object systemService = activity.getSystemService("input_method");
        // Any service that is not an InputMethodManager becomes null and the hide call is skipped
        // instead of throwing a ClassCastException.
        InputMethodManager inputMethodManager =
            (InputMethodManager)
                (systemService instanceof InputMethodManager
                    ? (InputMethodManager) systemService
                    : null);
        if (inputMethodManager != null) {
          inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
      }
    }
  }
}

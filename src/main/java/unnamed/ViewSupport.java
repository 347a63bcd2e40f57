package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

/** androidx.core.view.ViewCompat under the invented name the code calls; each member hands on to the real one. */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static boolean hasOnClickListeners(View view) {
        return ViewCompat.hasOnClickListeners(view);
    }

    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}

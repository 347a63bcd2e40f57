/*
 * Host that takes a background drawable and padding values, and reports padding enablement.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface BackgroundHost {
    void setBackground(Drawable drawable);

    void setPadding(int left, int top, int right, int bottom);

    boolean isPaddingEnabled();
}

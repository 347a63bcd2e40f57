/*
 * Callback contract that takes a start drawable and an end drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableSlotListener {
    void setStartDrawable(Drawable drawable);

    void setEndDrawable(Drawable drawable);
}

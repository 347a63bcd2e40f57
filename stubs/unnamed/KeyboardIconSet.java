/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads key icons; index 1 gives the icon dimmed (for a disabled key). */
public final class KeyboardIconSet {
    private final Context context;

    public KeyboardIconSet(Context context) {
        this.context = context;
    }

    public Drawable getIconDrawable(TileIcons icons, int index) {
        if (icons == null || icons.drawableRes == 0) {
            return null;
        }
        Drawable d = context.getDrawable(icons.drawableRes);
        if (d != null && index == 1) {
            d = d.mutate();
            d.setAlpha(128);
        }
        return d;
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.graphics.Typeface;

/** A key's own typeface (keys without one use the keyboard's). */
public final class TileFont {
    public final Typeface typeface;

    public TileFont(Typeface typeface) {
        this.typeface = typeface;
    }
}

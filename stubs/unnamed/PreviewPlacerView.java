/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds key previews over the keyboard; knows where the keyboard view sits in the window. */
public class PreviewPlacerView extends FrameLayout {
    private final int[] keyboardViewOrigin = new int[]{0, 0};

    public PreviewPlacerView(Context context) {
        super(context);
        setClipChildren(false);
    }

    public void setKeyboardViewGeometry(int[] origin) {
        keyboardViewOrigin[0] = origin[0];
        keyboardViewOrigin[1] = origin[1];
    }

    public int[] getKeyboardViewOrigin() {
        return keyboardViewOrigin;
    }
}

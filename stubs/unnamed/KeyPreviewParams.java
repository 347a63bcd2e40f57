/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.res.TypedArray;

import net.lorbetix.nederlandsewet.R;

/** Key preview settings of the keyboard view (styleable MainKeyboardView). */
public final class KeyPreviewParams {
    private final boolean previewEnabled;
    private final int lingerDelay;
    private final int previewWidth;
    private final int previewHeight;
    private final int previewOffset;
    private int yOffset;

    public KeyPreviewParams(TypedArray a) {
        previewEnabled = a.getBoolean(R.styleable.MainKeyboardView_keyPreviewShow, true);
        lingerDelay = a.getInt(R.styleable.MainKeyboardView_keyPreviewLingerTimeout, 0);
        previewWidth = a.getDimensionPixelSize(R.styleable.MainKeyboardView_keyPreviewWidth, 0);
        previewHeight = a.getDimensionPixelSize(R.styleable.MainKeyboardView_keyPreviewHeight, 0);
        previewOffset = a.getDimensionPixelOffset(R.styleable.MainKeyboardView_keyPreviewOffset, 0);
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    /** How long a preview stays after its key is released (ms). */
    public int getLongPressDelay() {
        return lingerDelay;
    }

    /** Smallest preview width; 0 means no preview is wide enough for a single-key panel. */
    public int getPreviewLimit() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public int getPreviewOffset() {
        return previewOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }
}

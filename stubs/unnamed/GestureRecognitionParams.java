/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.res.TypedArray;

import net.lorbetix.nederlandsewet.R;

/** When a stroke counts as a gesture: minimum time since down and minimum length (of key widths). */
public final class GestureRecognitionParams {
    public final int minimumTime;
    public final float minimumLength;

    public GestureRecognitionParams(TypedArray a) {
        minimumTime = a.getInt(R.styleable.MainKeyboardView_gestureRecognitionMinimumTime, 100);
        minimumLength = a.getFraction(R.styleable.MainKeyboardView_gestureRecognitionMinimumLength, 1, 1, 0.5f);
    }
}

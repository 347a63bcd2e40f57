/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    /** Stops both, then plays first and second one after the other. */
    public static void playSequentially(Animator first, Animator second) {
        first.cancel();
        second.cancel();
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(first, second);
        set.start();
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.res.TypedArray;

import net.lorbetix.nederlandsewet.R;

/** Reads the keyboard view attributes (styleable MainKeyboardView). */
public final class KeyboardAttributeReader {
    private KeyboardAttributeReader() {
    }

    public static int readGestureRecognitionUpdateTime(TypedArray a) {
        return a.getInt(R.styleable.MainKeyboardView_gestureRecognitionUpdateTime, 0);
    }

    public static int readIgnoreAltCodeKeyTimeout(TypedArray a) {
        return a.getInt(R.styleable.MainKeyboardView_ignoreAltCodeKeyTimeout, 0);
    }

    public static int readShadowAlpha(TypedArray a) {
        return a.getInt(R.styleable.MainKeyboardView_backgroundDimAlpha, 0);
    }

    public static int readLangOnSpacebarColor(TypedArray a) {
        return a.getColor(R.styleable.MainKeyboardView_languageOnSpacebarTextColor, 0);
    }

    public static int readLangOnSpacebarTargetAlpha(TypedArray a) {
        return a.getInt(R.styleable.MainKeyboardView_languageOnSpacebarFinalAlpha, 255);
    }

    public static int readFadeoutAnimatorId(TypedArray a) {
        return a.getResourceId(R.styleable.MainKeyboardView_languageOnSpacebarFadeoutAnimator, 0);
    }

    public static int readShowAnimatorId(TypedArray a) {
        return a.getResourceId(R.styleable.MainKeyboardView_altCodeKeyWhileTypingFadeinAnimator, 0);
    }

    public static int readHideAnimatorId(TypedArray a) {
        return a.getResourceId(R.styleable.MainKeyboardView_altCodeKeyWhileTypingFadeoutAnimator, 0);
    }

    public static int readMoreKeysKeyboardLayoutId(TypedArray a) {
        return a.getResourceId(R.styleable.MainKeyboardView_moreKeysKeyboardLayout, 0);
    }

    /** Key hysteresis distance. */
    public static float readTouchCorrectionX(TypedArray a) {
        return a.getDimension(R.styleable.MainKeyboardView_keyHysteresisDistance, 0f);
    }

    /** Key hysteresis distance while sliding from a modifier. */
    public static float readTouchCorrectionY(TypedArray a) {
        return a.getDimension(R.styleable.MainKeyboardView_keyHysteresisDistanceForSlidingModifier, 0f);
    }

    public static float readLanguageOnSpacebarTextRatio(TypedArray a) {
        return a.getFraction(R.styleable.MainKeyboardView_languageOnSpacebarTextRatio, 1, 1, 1f);
    }

    /** Whether the more-keys panel opens at the touch point rather than over the key. */
    public static boolean readCenterMoreKeysPanel(TypedArray a) {
        return a.getBoolean(R.styleable.MainKeyboardView_showMoreKeysKeyboardAtTouchedPoint, false);
    }
}

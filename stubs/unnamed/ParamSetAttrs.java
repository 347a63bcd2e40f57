/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.res.TypedArray;

import net.lorbetix.nederlandsewet.R;

/** Gesture trail drawing attributes (ParamSet): sampling distance, interpolation angle, distance, segments. */
public final class ParamSetAttrs {
    private ParamSetAttrs() {
    }

    public static double readFirst(TypedArray a) {
        return a.getDimension(R.styleable.MainKeyboardView_gestureTrailMinSamplingDistance, 0f);
    }

    public static double readSecond(TypedArray a) {
        return Math.toRadians(a.getInt(R.styleable.MainKeyboardView_gestureTrailMaxInterpolationAngularThreshold, 15));
    }

    public static double readThird(TypedArray a) {
        return a.getDimension(R.styleable.MainKeyboardView_gestureTrailMaxInterpolationDistanceThreshold, 0f);
    }

    public static int readCount(TypedArray a) {
        return a.getInt(R.styleable.MainKeyboardView_gestureTrailMaxInterpolationSegments, 4);
    }

    /** 15 degrees, in radians. */
    public static double defaultSecond() {
        return Math.toRadians(15);
    }
}

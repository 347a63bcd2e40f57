package unnamed;

import net.lorbetix.nederlandsewet.R;

/**
 * The keyboard view's styleable (R.styleable.MainKeyboardView) under its obfuscated name: the
 * pointer-tracker parameters TypedAttributes reads.
 */
public final class yg3 {
    private yg3() {
    }

    /** touchNoiseThresholdDistance */
    public static final int D0 = R.styleable.MainKeyboardView_touchNoiseThresholdDistance;
    /** keySelectionByDraggingFinger */
    public static final int u0 = R.styleable.MainKeyboardView_keySelectionByDraggingFinger;
    /** touchNoiseThresholdTime */
    public static final int E0 = R.styleable.MainKeyboardView_touchNoiseThresholdTime;
    /** suppressKeyPreviewAfterBatchInputDuration */
    public static final int C0 = R.styleable.MainKeyboardView_suppressKeyPreviewAfterBatchInputDuration;
    /** keyRepeatStartTimeout */
    public static final int t0 = R.styleable.MainKeyboardView_keyRepeatStartTimeout;
    /** keyRepeatInterval */
    public static final int s0 = R.styleable.MainKeyboardView_keyRepeatInterval;
    /** longPressShiftLockTimeout */
    public static final int z0 = R.styleable.MainKeyboardView_longPressShiftLockTimeout;
}

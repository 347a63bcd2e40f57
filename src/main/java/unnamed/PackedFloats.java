/*
 * Packs two floats into one long, with x in the high 32 bits and y in the low 32 bits. The other
 * methods work on that packed form: a finiteness check, a test against the unspecified sentinel,
 * and component-wise interpolation.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

public final class PackedFloats {
    public static final long pack(float x11, float y11) {
        // y is masked to 32 bits so that its sign extension cannot overwrite x.
        return is2.g((4294967295L & ((long)Float.floatToIntBits(y11))) | (((long)Float.floatToIntBits(x11)) << 32));
    }

    public static final boolean isFinite(long $this$isFinite) {
        float x = is2.o($this$isFinite);
        if (!Float.isInfinite(x) && !Float.isNaN(x)) {
            float y = is2.p($this$isFinite);
            if (!Float.isInfinite(y) && !Float.isNaN(y)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSpecified(long $this$isSpecified) {
        return $this$isSpecified != is2.b.b();
    }

    public static final long lerp(long start, long stop, float fraction) {
        return pack(MathHelpersKt.lerp(is2.o(start), is2.o(stop), fraction), MathHelpersKt.lerp(is2.p(start), is2.p(stop), fraction));
    }
}

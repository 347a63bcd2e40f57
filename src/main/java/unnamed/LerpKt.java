/*
 * Forwards linear interpolation between start and stop to Compose's MathHelpers lerp.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

public final class LerpKt {
    public static final float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}

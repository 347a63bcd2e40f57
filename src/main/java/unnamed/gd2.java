package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/** androidx.compose.ui.util.MathHelpersKt under its R8 name: a = lerp(start, stop, fraction). */
public final class gd2 {
    private gd2() {
    }

    public static float a(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}

package unnamed;

import androidx.core.graphics.ColorUtils;

/** The colour helper the code calls under R8 name w30 (argbFromXyz); hands on to androidx.core ColorUtils. */
public final class w30 {
    private w30() {
    }

    /** argbFromXyz: XYZ (D65, 0..100 scale) to an ARGB int. */
    public static int b(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}

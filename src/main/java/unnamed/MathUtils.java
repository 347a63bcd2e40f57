package unnamed;

/**
 * kotlin.math (MathKt) under the name the decompiled code calls; each member hands on to the real one.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

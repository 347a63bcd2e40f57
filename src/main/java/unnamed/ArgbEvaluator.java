package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
public class ArgbEvaluator implements TypeEvaluator<Integer> {

    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    /**
     * Gets the instance of {@link ArgbEvaluator}.
     *
     * @return A shared instance of {@link ArgbEvaluator}
     */
    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
    	// Unboxing: a null start or end value throws NullPointerException.
    	final int startColor = startValue;
        final float startAlpha = ((startColor >> 24) & 0xFF) / 255.0f;
        // Colour channels are raised to the power 2.2 before mixing, so blending happens in linear
        // light. For example, 128/255 ≈ 0.502 becomes ≈ 0.22.
        final float startRed = (float) Math.pow(((startColor >> 16) & 0xFF) / 255.0f, 2.2);
        final float startGreen = (float) Math.pow(((startColor >> 8) & 0xFF) / 255.0f, 2.2);
        final float startBlue = (float) Math.pow((startColor & 0xFF) / 255.0f, 2.2);

    	final int endColor = endValue;
        final float endAlpha = ((endColor >> 24) & 0xFF) / 255.0f;
        final float endRed = (float) Math.pow(((endColor >> 16) & 0xFF) / 255.0f, 2.2);
        final float endGreen = (float) Math.pow(((endColor >> 8) & 0xFF) / 255.0f, 2.2);
        final float endBlue = (float) Math.pow((endColor & 0xFF) / 255.0f, 2.2);

        // First alpha
        final float a = startAlpha + fraction * (endAlpha - startAlpha);
        // Now Red's gamma
        final float r = (float) Math.pow(startRed + fraction * (endRed - startRed), 1 / 2.2) * 255.0f;
        // Now Green's gamma
        final float g = (float) Math.pow(startGreen + fraction * (endGreen - startGreen), 1 / 2.2) * 255.0f;
        // Now Blue's gamma
        final float b = (float) Math.pow(startBlue + fraction * (endBlue - startBlue), 1 / 2.2) * 255.0f;

        // Get back into integer
        return (Math.round(a * 255.f) << 24) |
            (Math.round(r) << 16) |
            (Math.round(g) << 8) |
            Math.round(b);
    }

}

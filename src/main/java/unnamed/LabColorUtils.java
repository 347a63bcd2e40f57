/*
 * Converts sRGB colors to CIE XYZ, luminance and L* lightness, and back, on a 0 to 100 scale.
 * linearizeChannel undoes the sRGB transfer curve for each channel. The rgbToXyz matrix maps the
 * linear channels to XYZ, and its middle row yields luminance. The lightness functions apply the
 * L* curve, which has a linear segment near black. labToArgb builds an XYZ triple scaled by
 * d65WhitePoint and passes it to w30.b.
 */
package unnamed;

import android.graphics.Color;

public final class LabColorUtils {
    public static final float[][] xyzToLms = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] lmsToXyz = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * Reference white on the same 0 to 100 scale; labToArgb multiplies its normalized x, y and z
     * by these values.
     */
    public static final float[] d65WhitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] rgbToXyz = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};

    public static final float colorToLuminance(int $this$colorToLuminance) {
        float f = linearizeChannel(Color.red($this$colorToLuminance));
        return rgbToXyz[1][0] * f + rgbToXyz[1][1] * linearizeChannel(Color.green($this$colorToLuminance)) + rgbToXyz[1][2] * linearizeChannel(Color.blue($this$colorToLuminance));
    }

    public static final float colorToLightness(int $this$colorToLightness) {
        return luminanceToLightness(colorToLuminance($this$colorToLightness));
    }

    public static final int labToArgb(float l) {
        boolean y;
        float y2;
        float x;
        float z;
        if (l < 1.0f) {
            // Lightness below 1 maps to opaque black (0xFF000000) and lightness above 99 to opaque
            // white (-1).
            return -16777216;
        }
        if (l > 99.0f) {
            return -1;
        }
        // For example, l = 50 gives fy = 66/116 ≈ 0.569 and a cube of ≈ 0.184, so Y ≈ 18.4.
        float fy = (16.0f + l) / 116.0f;
        if (l > 8.0f) {
            y2 = fy * fy * fy;
        } else {
            y2 = l / 903.2963f;
        }
        float y3 = fy * fy * fy;
        if (y3 > 0.008856452f) {
            y = true;
        } else {
            y = false;
        }
        // x and z reuse fy, so the triple stays proportional to the white point; the result is the
        // neutral gray of lightness l.
        if (y) {
            x = y3;
        } else {
            x = ((116.0f * fy) - 16.0f) / 903.2963f;
        }
        if (y) {
            z = y3;
        } else {
            z = ((116.0f * fy) - 16.0f) / 903.2963f;
        }
        return w30.b(d65WhitePoint[0] * x, d65WhitePoint[1] * y2, d65WhitePoint[2] * z);
    }

    public static final float luminanceToLightness(float $this$luminanceToLightness) {
        float yr = $this$luminanceToLightness / 100.0f;
        // Uses the linear segment for very dark values. For example, luminance 0.5 gives yr =
        // 0.005 and L* ≈ 4.52.
        if (yr <= 0.008856452f) {
            return 903.2963f * yr;
        }
        return (116.0f * ((float) Math.cbrt(yr))) - 16.0f;
    }

    public static final float lightnessToLuminance(float $this$lightnessToLuminance) {
        // Reverses luminanceToLightness with 8 as the split point. For example, L* 50 gives
        // (66/116)^3 × 100 ≈ 18.42.
        return ($this$lightnessToLuminance > 8.0f ? (float) Math.pow((16.0d + ((double) $this$lightnessToLuminance)) / 116.0d, 3.0d) : $this$lightnessToLuminance / 903.2963f) * 100.0f;
    }

    public static final float[] colorToXyz(int $this$colorToXyz) {
        float r = linearizeChannel(Color.red($this$colorToXyz));
        float g = linearizeChannel(Color.green($this$colorToXyz));
        float b = linearizeChannel(Color.blue($this$colorToXyz));
        return new float[]{(rgbToXyz[0][0] * r) + (rgbToXyz[0][1] * g) + (rgbToXyz[0][2] * b), (rgbToXyz[1][0] * r) + (rgbToXyz[1][1] * g) + (rgbToXyz[1][2] * b), (rgbToXyz[2][0] * r) + (rgbToXyz[2][1] * g) + (rgbToXyz[2][2] * b)};
    }

    public static final float linearizeChannel(int $this$linearizeChannel) {
        float channelNormalized = $this$linearizeChannel / 255.0f;
        // For example, channel 128 gives 0.502, then ((0.557)/1.055)^2.4 ≈ 0.216, which is 21.6
        // after scaling by 100.
        return (channelNormalized <= 0.04045f ? channelNormalized / 12.92f : (float) Math.pow((0.055f + channelNormalized) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    public static final float lerp(float start, float stop, float fraction) {
        return start + ((stop - start) * fraction);
    }
}

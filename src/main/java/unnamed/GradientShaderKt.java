/*
 * Builds Android linear, radial and sweep gradient shaders from a list of colors and optional
 * stops. Each builder checks the lengths, counts transparent inner colors, then converts colors
 * and stops into arrays whose sizes must agree. On API 26 and up the lists map one to one. Below
 * it, each fully transparent inner color becomes two entries that carry the neighbours' colors at
 * zero alpha, and its stop is repeated, so both arrays grow by the same count.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;

import java.util.List;

public final class GradientShaderKt {
    public static final Shader linearGradient(long from, long to, List<Color> colors, List<Float> stops, int tileMode) {
        validateGradientArgs(colors, stops);
        int transparentColorCount = countTransparentColors(colors);
        return new LinearGradient(Offset.getX(from), Offset.getY(from), Offset.getX(to), Offset.getY(to), convertColorsToArray(colors, transparentColorCount), convertStopsToArray(stops, colors, transparentColorCount), TileModes.toAndroidTileMode(tileMode));
    }

    public static final void validateGradientArgs(List<Color> colors, List<Float> stops) {
        int colorCount = colors.size();
        // Without stops at least two colors are needed; with stops the two lists must be the same
        // size, so one color with one stop passes.
        if (stops == null) {
            if (colorCount < 2) {
                throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colorCount != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    public static final int countTransparentColors(List<Color> colors) {
        if (Build.VERSION.SDK_INT >= 26) {
            return 0;
        }
        // before API 26 every fully transparent inner color needs an extra entry
        int lastInd = CollectionsKt.getLastIndex(colors);
        int transparentColors = 0;
        // Only indices 1 to lastIndex-1 are counted, because a transparent first or last color
        // still takes one entry; e.g. five colors with index 2 transparent give 1.
        for (int i = 1; i < lastInd; i++) {
            if (Color.alpha(colors.get(i).unbox()) == 0.0f) {
                transparentColors++;
            }
        }
        return transparentColors;
    }

    public static final float[] convertStopsToArray(List<Float> stops, List<Color> colors, int transparentColorsCount) {
        // With no extra entries the stops pass through unchanged, and null stays null.
        if (transparentColorsCount == 0) {
            return stops != null ? ListUtils.toFloatArray(stops) : null;
        }
        // Sized to match the array from convertColorsToArray; without stops the ends get 0 and 1,
        // and inner colors get i/lastIndex.
        float[] colorStopArray = new float[colors.size() + transparentColorsCount];
        colorStopArray[0] = stops != null ? stops.get(0).floatValue() : 0.0f;
        int lastInd = CollectionsKt.getLastIndex(colors);
        int colorStopsIndex = 1;
        for (int i = 1; i < lastInd; i++) {
            long currColor = colors.get(i).unbox();
            float stop;
            if (stops != null) {
                stop = stops.get(i).floatValue();
            } else {
                // E.g. four colors give inner stops 1/3 and 2/3.
                stop = (float) i / CollectionsKt.getLastIndex(colors);
            }
            colorStopArray[colorStopsIndex] = stop;
            colorStopsIndex++;
            // A transparent inner color writes its stop twice, matching the two color entries
            // written for it.
            if (Color.alpha(currColor) == 0.0f) {
                colorStopArray[colorStopsIndex] = stop;
                colorStopsIndex++;
            }
        }
        colorStopArray[colorStopsIndex] = stops != null ? stops.get(CollectionsKt.getLastIndex(colors)).floatValue() : 1.0f;
        return colorStopArray;
    }

    public static final int[] convertColorsToArray(List<Color> colors, int transparentColorsCount) {
        if (Build.VERSION.SDK_INT >= 26) {
            int size = colors.size();
            int[] colorArray = new int[size];
            for (int i = 0; i < size; i++) {
                colorArray[i] = ColorConversions.toArgb(colors.get(i).unbox());
            }
            return colorArray;
        }
        // E.g. red, transparent, blue gives red, red at zero alpha, blue at zero alpha, blue,
        // against stops 0, 0.5, 0.5, 1 when stops are omitted.
        int[] colorArray2 = new int[colors.size() + transparentColorsCount];
        int lastInd = CollectionsKt.getLastIndex(colors);
        int size = colors.size();
        int colorArrayIndex = 0;
        for (int i = 0; i < size; i++) {
            long currColor = colors.get(i).unbox();
            if (Color.alpha(currColor) == 0.0f) {
                // a transparent color takes the neighbours' colors with zero alpha
                if (i == 0) {
                    // A transparent first or last color takes one entry from its single neighbour,
                    // which is why countTransparentColors skips the ends.
                    colorArray2[colorArrayIndex] = ColorConversions.toArgb(Color.copyWithDefaults(colors.get(1).unbox(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null));
                    colorArrayIndex++;
                } else if (i == lastInd) {
                    colorArray2[colorArrayIndex] = ColorConversions.toArgb(Color.copyWithDefaults(colors.get(i - 1).unbox(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null));
                    colorArrayIndex++;
                } else {
                    // An inner transparent color takes two entries, one from each side; the second
                    // is the extra slot that was counted for it.
                    colorArray2[colorArrayIndex] = ColorConversions.toArgb(Color.copyWithDefaults(colors.get(i - 1).unbox(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null));
                    colorArrayIndex++;
                    colorArray2[colorArrayIndex] = ColorConversions.toArgb(Color.copyWithDefaults(colors.get(i + 1).unbox(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null));
                    colorArrayIndex++;
                }
            } else {
                colorArray2[colorArrayIndex] = ColorConversions.toArgb(currColor);
                colorArrayIndex++;
            }
        }
        return colorArray2;
    }

    public static final Shader radialGradient(long center, float radius, List<Color> colors, List<Float> stops, int tileMode) {
        validateGradientArgs(colors, stops);
        int transparentColorsCount = countTransparentColors(colors);
        return new RadialGradient(Offset.getX(center), Offset.getY(center), radius, convertColorsToArray(colors, transparentColorsCount), convertStopsToArray(stops, colors, transparentColorsCount), TileModes.toAndroidTileMode(tileMode));
    }

    public static final Shader sweepGradient(long center, List<Color> colors, List<Float> stops) {
        validateGradientArgs(colors, stops);
        int transparentColorsCount = countTransparentColors(colors);
        // Sweep gradients take no tile mode.
        return new SweepGradient(Offset.getX(center), Offset.getY(center), convertColorsToArray(colors, transparentColorsCount), convertStopsToArray(stops, colors, transparentColorsCount));
    }
}

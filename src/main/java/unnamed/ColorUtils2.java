/*
 * Colour arithmetic on packed ARGB ints: blending, sRGB to and from CIE XYZ with the standard
 * matrices, relative luminance, alpha compositing and alpha replacement. XYZ values are on a 0–100
 * scale, so getLuminance divides Y by 100 to get 0–1. getLuminance writes into a three-element
 * array that getXyzBuffer keeps per thread, so an array obtained earlier on the same thread is
 * overwritten.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils2 {
	
	/**
	 * Ratio 0 gives color1 and 1 gives color2; channels are truncated, so red 0 and 255 at 0.5
	 * give 127.
	 */
	public static int blend(int color1, int color2, float ratio) {
		float inverseRatio = 1f - ratio;
		float a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio;
		float r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio;
		float g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio;
		float b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio;
		return Color.argb((int) a, (int) r, (int) g, (int) b);
	}
	
	public static double getLuminance(int color) {
		double[] result = getXyzBuffer();
		colorToXyz(color, result);
		// White gives Y = 100 and so 1.0; black gives 0.
		return result[1] / 100.0D;
	}
	
	public static double[] getXyzBuffer() {
		ThreadLocal<double[]> xyzBuffer = ColorUtils2.xyzBuffer;
		double[] result = xyzBuffer.get();
		if (result == null) {
			result = new double[3];
			xyzBuffer.set(result);
		}

		return result;
	}
	
	public static void colorToXyz(int color, double[] outXyz) {
		rgbToXyz(Color.red(color), Color.green(color), Color.blue(color), outXyz);
	}
	
	public static void rgbToXyz(int r, int g, int b, double[] outXyz) {
		if (outXyz.length != 3) {
			throw new IllegalArgumentException("outXyz must have a length of 3.");
		} else {
			double sr = (double) r / 255.0D;
			// Removes sRGB gamma: values below 0.04045 lie on the linear segment, and the rest
			// follow the 2.4 power curve.
			sr = sr < 0.04045D ? sr / 12.92D : Math.pow((sr + 0.055D) / 1.055D, 2.4D);
			double sg = (double) g / 255.0D;
			sg = sg < 0.04045D ? sg / 12.92D : Math.pow((sg + 0.055D) / 1.055D, 2.4D);
			double sb = (double) b / 255.0D;
			sb = sb < 0.04045D ? sb / 12.92D : Math.pow((sb + 0.055D) / 1.055D, 2.4D);
			outXyz[0] = 100.0D * (0.4124D * sr + 0.3576D * sg + 0.1805D * sb);
			outXyz[1] = 100.0D * (0.2126D * sr + 0.7152D * sg + 0.0722D * sb);
			outXyz[2] = 100.0D * (0.0193D * sr + 0.1192D * sg + 0.9505D * sb);
		}
	}
	
	public static int xyzToRgb(double x, double y, double z) {
		double r = (3.2406D * x + -1.5372D * y + -0.4986D * z) / 100.0D;
		double g = (-0.9689D * x + 1.8758D * y + 0.0415D * z) / 100.0D;
		double b = (0.0557D * x + -0.204D * y + 1.057D * z) / 100.0D;
		// Reapplies gamma; 0.41666… is 1/2.4.
		r = r > 0.0031308D ? 1.055D * Math.pow(r, 0.4166666666666667D) - 0.055D : 12.92D * r;
		g = g > 0.0031308D ? 1.055D * Math.pow(g, 0.4166666666666667D) - 0.055D : 12.92D * g;
		b = b > 0.0031308D ? 1.055D * Math.pow(b, 0.4166666666666667D) - 0.055D : 12.92D * b;
		// XYZ outside the sRGB gamut can give channels below 0 or above 1, so each is clamped to
		// 0–255 after rounding.
		return Color.rgb(clamp((int) Math.round(r * 255.0D), 0, 255), clamp((int) Math.round(g * 255.0D), 0, 255),
				clamp((int) Math.round(b * 255.0D), 0, 255));
	}
	
	public static int clamp(int value, int lowerLimit, int upperLimit) {
		return value < lowerLimit ? lowerLimit : Math.min(value, upperLimit);
	}
	
	public static int compositeColors(int foreground, int background) {
		int bgAlpha = Color.alpha(background);
		int fgAlpha = Color.alpha(foreground);
		int a = compositeAlpha(fgAlpha, bgAlpha);
		int r = compositeChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
		int g = compositeChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
		int b = compositeChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
		return Color.argb(a, r, g, b);
	}
	
	public static int compositeAlpha(int foregroundAlpha, int backgroundAlpha) {
		// Example: two alphas of 128 give 255 - 127*127/255 = 255 - 63 = 192.
		return 255 - (255 - backgroundAlpha) * (255 - foregroundAlpha) / 255;
	}
	
	public static int compositeChannel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
		// A fully transparent result returns 0 and avoids dividing by zero.
		if (a == 0) {
			return 0;
		} else {
			int fgC1 = 255 * fg * fgAlpha;
			int fgC2 = bg * bgAlpha * (255 - fgAlpha);
			int fgC = fgC1 + fgC2;
			int base = a * 255;
			// Example: an opaque foreground with red 255 gives 255*255*255 / (255*255) = 255,
			// whatever the background.
			return fgC / base;
		}
	}

	// Replaces the alpha byte of the colour.
	public static int withAlpha(int color, int alpha) {
		if (alpha < 0 || alpha > 255) {
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		}
		// Example: 0xFF112233 with alpha 0x80 gives 0x80112233.
		return color & 0xffffff | alpha << 24;
	}
	
	// Per-thread scratch array for XYZ conversions.
	public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();
}

/*
 * Contract for supplying a content color and a press-alpha set during composition. Defaults picks
 * both from a color's luminance and from whether the theme is light.
 */
package unnamed;

public interface ColorStyle {
  public static final Defaults DEFAULTS = Defaults.INSTANCE;

  long colorOf(Composer composer, int changed);

  PressAlpha brushOf(Composer composer, int changed);

  public static final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public final long colorFor(long color, boolean lightTheme) {
      float luminance = ColorUtils.luminance(color);
      // Only in a dark theme is a dark color (luminance below 0.5) swapped for white; a luminance
      // of exactly 0.5 keeps the color.
      return !lightTheme && luminance < 0.5 ? Color2.Companion.white() : color;
    }

    public final PressAlpha brushFor(long color, boolean lightTheme) {
      if (lightTheme) {
        // A bright color (above 0.5) in a light theme gets the high-contrast set; 0.5 or below
        // gets the low-contrast set.
        return ColorUtils.luminance(color) > 0.5 ? PressAlphas.lightHighContrast() : PressAlphas.lightLowContrast();
      }
      return PressAlphas.darkTheme();
    }
  }
}

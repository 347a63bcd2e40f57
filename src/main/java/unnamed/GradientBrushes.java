/*
 * Builds Android Shader objects for linear, radial and sweep gradients by checking that the color
 * list is non-null and passing every argument on to GradientShaderKt. The extra radialGradient
 * overload fills in defaults from a bit mask and then delegates to the checked overload.
 */
package unnamed;

import android.graphics.Shader;

import java.util.List;

public final class GradientBrushes {


  public static final Shader linearGradient(long x0, long y0, List<Color2> colors, List<Float> stops, int tileMode) {
    Intrinsics.checkNotNullParameter(colors, "colors");
    return GradientShaderKt.linearGradient(x0, y0, (List) colors, stops, tileMode);
  }

  public static final Shader radialGradient(long center, float radius, List<Color2> colors, List<Float> stops, int tileMode) {
    Intrinsics.checkNotNullParameter(colors, "colors");
    return GradientShaderKt.radialGradient(center, radius, (List) colors, stops, tileMode);
  }

  // Default-argument form: bit 3 drops the stops, bit 4 falls back to the clamp tile mode
  public static Shader radialGradient(long center, float radius, List colors, List stops, int tileMode, int mask, Object obj) {
    // With mask 0x18 both defaults apply, so stops becomes null and tileMode becomes clamp; with
    // mask 0 the given stops and tileMode pass through unchanged.
    return GradientBrushes.radialGradient(center, radius, colors, (mask & 8) == 0 ? stops : null, ((mask & 0x10) == 0 ? tileMode : TileModeType.Companion.getClamp()));
  }

  public static final Shader sweepGradient(long center, List<Color2> colors, List<Float> stops) {
    Intrinsics.checkNotNullParameter(colors, "colors");
    return GradientShaderKt.sweepGradient(center, (List) colors, stops);
  }
}

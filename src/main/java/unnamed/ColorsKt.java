/*
 * Picks theme-dependent colors for Compose UI. backgroundColor reads the surface color of the
 * theme's color scheme, classes it as light or dark and passes that to pickBackgroundColor, while
 * pickInvertedColor makes the opposite choice. isDarkMode reads the platform night flag, and
 * colorfulGlow builds an overscroll configuration from the glow color.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.runtime.Composer;

public final class ColorsKt {
    public static final long backgroundColor(ad2 theme, Composer composer, int changed) {
        nr1.g(theme, "<this>");
        if (ComposerTracing.O()) {
            ComposerTracing.Z(123120594, changed, -1, "net.lorbetix.write.ui.theme.colorBackground (Colors.kt:27)");
        }
        // Only bits 1 to 3 of changed (mask 14) are passed on with the theme; a surface whose
        // d30.k value is above 0.5 counts as light, so exactly 0.5 is treated as dark.
        boolean lightSurface = d30.k(ColorSchemes.surface(theme.a(composer, changed & 14))) > 0.5d;
        long pickBackgroundColor = pickBackgroundColor(lightSurface);
        if (ComposerTracing.O()) {
            ComposerTracing.Y();
        }
        return pickBackgroundColor;
    }

    public static final long pickBackgroundColor(boolean lightSurface) {
        return lightSurface ? ThemeColorsKt.getLightSurfaceBackground() : ThemeColorsKt.getDarkSurfaceBackground();
    }

    public static final long pickInvertedColor(boolean lightSurface) {
        return lightSurface ? ThemeColorsKt.getDarkSurfaceBackground() : ThemeColorsKt.getLightSurfaceBackground();
    }

    public static final boolean isDarkMode(Context context) {
        nr1.g(context, "<this>");
        // Masks uiMode with 48, the night-mode bits, and compares the result with 32, the
        // night-yes value, so both undefined and day mode give false.
        if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
            return true;
        }
        return false;
    }

    public static final OverscrollConfiguration colorfulGlow(Composer composer, int changed) {
        composer.startReplaceableGroup(1258756742);
        if (ComposerTracing.O()) {
            ComposerTracing.Z(1258756742, changed, -1, "net.lorbetix.write.ui.theme.colorfulGlow (Colors.kt:37)");
        }
        OverscrollConfiguration glow = Overscrolls.configuration(ThemeColorsKt.getGlowColor());
        if (ComposerTracing.O()) {
            ComposerTracing.Y();
        }
        composer.endReplaceableGroup();
        return glow;
    }
}

@file:JvmName("ThemeColorsKt")

package unnamed

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

// The app's palette. Getters named plainly so Java gets the packed colour (long).
@get:JvmName("getLightSurfaceBackground")
val LightSurfaceBackground = Color(0xFFF4F1EA)

@get:JvmName("getDarkSurfaceBackground")
val DarkSurfaceBackground = Color(0xFF1E1F22)

/** The overscroll glow (ColorsKt.colorfulGlow). */
@get:JvmName("getGlowColor")
val GlowColor = Color(0xFF3F7FBF)

private val Blue = Color(0xFF1F5C99)
private val LightBlue = Color(0xFF9CC3EE)
private val Orange = Color(0xFFB35900)
private val LightOrange = Color(0xFFFFB870)

/** The line and divider colour of the theme around the caller (LightDivider). */
@get:JvmName("localColors")
val localColors: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.DarkGray }

// onPrimary is the dossier list's header and card background; onTertiary the colour picker's Done
// check on its card: each set so it shows in its scheme.
internal val LightScheme = lightColorScheme(
    primary = Blue,
    onPrimary = Color.White,
    secondary = Orange,
    onTertiary = Blue,
    background = LightSurfaceBackground,
    surface = LightSurfaceBackground,
    onBackground = Color(0xFF1B1B1B),
    onSurface = Color(0xFF1B1B1B),
)

internal val DarkScheme = darkColorScheme(
    primary = LightBlue,
    onPrimary = Color(0xFF2B2D31),
    secondary = LightOrange,
    onTertiary = LightBlue,
    background = DarkSurfaceBackground,
    surface = DarkSurfaceBackground,
    onBackground = Color(0xFFE6E6E6),
    onSurface = Color(0xFFE6E6E6),
)

/** The app's colour roles for the dark or light scheme. */
internal fun appColors(dark: Boolean): AppColors {
    val scheme = if (dark) DarkScheme else LightScheme
    return AppColors(
        primary = scheme.primary,
        accent = scheme.secondary,
        background = scheme.background,
        contentColor = scheme.onBackground,
        containerColor = if (dark) Color(0xFF2B2D31) else Color(0xFFE3DED2),
        scheme = scheme,
    )
}

/** The favourites top bar's colour (packed long for Java): the light theme's blue, a dark grey in the dark theme. */
@Composable
fun ad2.getTopBarColor(): Long =
    (if (a().background.luminance() < 0.5f) Color(0xFF2B2D31) else Blue).value.toLong()

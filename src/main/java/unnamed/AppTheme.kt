@file:JvmName("AppThemeComposeKt")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's own colour roles on top of the Material colour scheme: the screens read them through
 * [AppTheme.colors]. Getters are named plainly so the Java screens get the packed colour (long).
 */
class AppColors(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getAccent") val accent: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getContentColor") val contentColor: Color,
    @get:JvmName("getContainerColor") val containerColor: Color,
    val scheme: ColorScheme,
)

/** The app's text styles: law headings and quotes, and the dictionary's title, body and caption. */
class AppTypography(
    val heading1: TextStyle,
    val heading2: TextStyle,
    val heading3: TextStyle,
    val quote: TextStyle,
    val title: TextStyle,
    val body: TextStyle,
    val caption: TextStyle,
)

internal val LocalAppColors = staticCompositionLocalOf { appColors(false) }
internal val LocalAppTypography = staticCompositionLocalOf { appTypography() }

/** The colours and type of the theme around the caller (as MaterialTheme.colorScheme/typography). */
object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTypography.current
}

/**
 * The app theme: the dark or light colour scheme (by [darkTheme], the stored dark-mode setting, not
 * the system's night mode), handed to the Material theme (AppThemeKt) with the app's typography,
 * plus the app's own colour roles, text styles and line colour for the screens inside.
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = appColors(darkTheme)
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides appTypography(),
        localColors provides colors.contentColor,
    ) {
        @Suppress("UNCHECKED_CAST")
        AppThemeKt.AppTheme(colors.scheme, content as Function2<androidx.compose.runtime.Composer, Int, Unit>, currentComposer, 0)
    }
}

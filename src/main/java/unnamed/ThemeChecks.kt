package unnamed

import androidx.compose.ui.graphics.luminance

/** Whether the app theme around the caller is a light one (its background is light). */
object ThemeChecks {
    @JvmStatic
    fun isLight(colors: AppColors): Boolean = colors.background.luminance() > 0.5f
}

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.ui.graphics.Color

/**
 * Facade: androidx.compose.foundation.OverscrollConfiguration's constructor (vv2 in the R8 code; its
 * Java-visible constructors are synthetic, taking a packed Color): configuration(glowColor) =
 * OverscrollConfiguration(glowColor) with the default draw padding.
 */
@OptIn(ExperimentalFoundationApi::class)
object Overscrolls {
    @JvmStatic
    fun configuration(glowColor: Long): OverscrollConfiguration = OverscrollConfiguration(glowColor = Color(glowColor.toULong()))
}

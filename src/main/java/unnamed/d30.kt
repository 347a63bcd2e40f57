package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** androidx.compose.ui.graphics.ColorKt members under the R8 names the Java code calls (d30.m = toArgb). Colours are packed Color values (long). */
object d30 {
    @JvmStatic
    fun m(color: Long): Int = Color(color.toULong()).toArgb()
}

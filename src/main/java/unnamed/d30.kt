package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/** androidx.compose.ui.graphics.ColorKt members under the R8 names the Java code calls (d30.m = toArgb, d30.k = luminance). Colours are packed Color values (long). */
object d30 {
    @JvmStatic
    fun m(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun k(color: Long): Float = Color(color.toULong()).luminance()

    /** b = Color(argb: Int), packed. */
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()
}

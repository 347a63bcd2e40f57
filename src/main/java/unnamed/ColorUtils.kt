package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * Facade: the invented name ColorUtils for androidx.compose.ui.graphics.ColorKt, for Java callers
 * that hold a Color as its raw packed long: luminance = luminance-8_81llA, toArgb = toArgb-8_81llA,
 * fromArgb = Color(Int).
 */
object ColorUtils {
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}

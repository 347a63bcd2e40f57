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

    /**
     * The app's colour for a TOC entry marked in this pane and not yet stored (RenderTocKt): the
     * mark colour [argb], a little lighter than a stored mark.
     */
    @JvmStatic
    fun markedColor(argb: Int): Long = Color(argb).copy(alpha = 0.7f).value.toLong()

    /** The app's colour for a TOC entry under a marked parent: the parent's colour [parent] (packed) at half its alpha. */
    @JvmStatic
    fun inheritedColor(parent: Long): Long {
        val color = Color(parent.toULong())
        return color.copy(alpha = color.alpha * 0.5f).value.toLong()
    }

    /** copy-wmQWz5c(alpha = alpha): the colour with [alpha] as its alpha. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The colour with each of red, green and blue multiplied by [factor] (at most 1) and [alpha] as its alpha. */
    @JvmStatic
    fun lighten(color: Long, alpha: Float, factor: Float): Long {
        val c = Color(color.toULong())
        return Color((c.red * factor).coerceAtMost(1f), (c.green * factor).coerceAtMost(1f), (c.blue * factor).coerceAtMost(1f), alpha.coerceIn(0f, 1f))
            .value.toLong()
    }
}

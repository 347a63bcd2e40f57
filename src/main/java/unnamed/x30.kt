package unnamed

import androidx.compose.ui.graphics.Color

/** A colour helper under its R8 name: a(color, alpha) = Color.copy(alpha = alpha), on packed longs. */
object x30 {
    @JvmStatic
    fun a(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

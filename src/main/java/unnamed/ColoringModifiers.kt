package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** Colour overlays for the dictionary header (colours as packed longs). */
object ColoringModifiers {
    /** [base] at [alpha]: the tint of a letter button (stronger when selected). */
    @JvmStatic
    fun overlay(base: Long, alpha: Float): Long = Color(base.toULong()).copy(alpha = alpha).value.toLong()

    /** [over] laid at a third over [base]: the highlight colour lightened for a dark theme. */
    @JvmStatic
    fun overlay(base: Long, over: Long): Long =
        Color(over.toULong()).copy(alpha = 0.3f).compositeOver(Color(base.toULong())).value.toLong()
}

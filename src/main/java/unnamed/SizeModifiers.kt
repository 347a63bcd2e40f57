package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Facade: the invented name SizeModifiers for androidx.compose.foundation.layout.SizeKt, for Java
 * callers of its $default forms: fillMaxWidth(modifier, fraction, mask, marker) =
 * fillMaxWidth$default (mask bit 1 = fraction 1f), wrapContentHeight(modifier, align, unbounded,
 * mask, marker) = wrapContentHeight$default (bit 1 = CenterVertically, bit 2 = false),
 * heightIn(modifier, min, max, mask, marker) = heightIn-VpY3zN4$default (Dp as float; bit 1/2 =
 * Dp.Unspecified).
 */
object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    @JvmStatic
    fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.wrapContentHeight(
            if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align,
            if (mask and 2 != 0) false else unbounded,
        )

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else Dp(min),
            if (mask and 2 != 0) Dp.Unspecified else Dp(max),
        )

    /** width-3ABfNKs (Dp as float). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** fillMaxHeight$default: mask bit 1 = fraction 1f. */
    @JvmStatic
    fun fillMaxHeight(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

    /** sizeIn-qDBjuR0$default (Dp as float; mask bits 1/2/4/8 = that bound Dp.Unspecified). */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int, marker: Any?): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight),
        )

    /** size-VpY3zN4 (width and height, Dp as float). */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** height-3ABfNKs (Dp as float). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** requiredHeight-3ABfNKs (Dp as float). */
    @JvmStatic
    fun requiredHeight(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(Dp(height))
}

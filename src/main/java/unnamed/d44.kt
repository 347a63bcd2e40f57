package unnamed

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxHeight

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.SizeKt under its R8 name, for Java callers (Dp arguments as float): w = size-3ABfNKs(modifier, size), l = fillMaxSize$default, n = fillMaxWidth$default, G = wrapContentHeight$default, o = height-3ABfNKs, A = width-3ABfNKs. */
object d44 {
    /** h = heightIn-VpY3zN4$default(modifier, min, max, mask, marker): bit 0 = min left out, bit 1 = max left out (Dp.Unspecified). */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
        )

    @JvmStatic
    fun w(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** l = fillMaxSize$default(modifier, fraction, mask, marker): bit 0 of mask = fraction left out (1f). */
    @JvmStatic
    fun l(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    /** n = fillMaxWidth$default(modifier, fraction, mask, marker): bit 0 of mask = fraction left out (1f). */
    @JvmStatic
    fun n(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** G = wrapContentHeight$default(modifier, align, unbounded, mask, marker): bit 0 = align (CenterVertically), bit 1 = unbounded (false) left out. */
    @JvmStatic
    fun G(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.wrapContentHeight(
            if (mask and 1 != 0) Alignment.CenterVertically else align!!,
            if (mask and 2 != 0) false else unbounded,
        )

    /** fillMaxHeight$default(modifier, fraction, mask, marker): bit 0 of mask = default fraction (1). */
    @JvmStatic
    fun j(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

    /** o = height-3ABfNKs(modifier, height), Dp as float. */
    @JvmStatic
    fun o(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** A = width-3ABfNKs(modifier, width), Dp as float. */
    @JvmStatic
    fun A(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** z = sizeIn-qDBjuR0$default(modifier, minWidth, minHeight, maxWidth, maxHeight, mask, marker): bit n set = argument n left out (Dp.Unspecified). */
    @JvmStatic
    fun z(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int, marker: Any?): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxWidth.dp,
            if (mask and 8 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxHeight.dp,
        )
}

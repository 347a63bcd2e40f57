package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Facade: the invented name Modifiers for androidx.compose.foundation.layout.PaddingKt, for Java
 * callers: height(modifier, start, top, end, bottom, mask, marker) = padding-qDBjuR0$default (Dp
 * as float; a set mask bit 1/2/4/8 leaves that side at 0.dp); padding(modifier, all) = padding-3ABfNKs.
 */
object Modifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun height(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding-VpY3zN4(modifier, horizontal, vertical), Dp as float. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

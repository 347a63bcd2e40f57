package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.PaddingKt under its R8 name, for Java callers (Dp arguments as float). */
object pw2 {
    /** padding-VpY3zN4$default(modifier, horizontal, vertical, mask, marker): bit 0 / 1 of mask = default (0.dp). */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}

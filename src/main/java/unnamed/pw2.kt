package unnamed

import androidx.compose.foundation.layout.PaddingValues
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

    /** i = padding-3ABfNKs(modifier, all), Dp as float. */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** b = PaddingValues-YgX7TsA(horizontal, vertical), Dp as float. */
    @JvmStatic
    fun b(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp, vertical = vertical.dp)

    /** h = padding(modifier, paddingValues). */
    @JvmStatic
    fun h(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** j = padding-VpY3zN4(modifier, horizontal, vertical), Dp as float. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** l = padding-qDBjuR0(modifier, start, top, end, bottom), Dp as float. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** m = padding-qDBjuR0$default(modifier, start, top, end, bottom, mask, marker): a set bit 1/2/4/8 leaves that side at 0.dp. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** e = PaddingValues-a9UjIt4$default(start, top, end, bottom, mask, marker): a set mask bit 1/2/4/8 = 0.dp. */
    @JvmStatic
    fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): PaddingValues =
        PaddingValues(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

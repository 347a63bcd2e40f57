package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * Facades for the library members AutoHidingTopBarKt calls under invented names in forms Java
 * cannot call (mangled Dp members, synthetic $default forms); Dp as float.
 */

/** NestedScrollModifierKt.nestedScroll$default: a set mask bit 2 leaves the dispatcher at null. */
object NestedScrollModifiers {
    @JvmStatic
    fun nestedScroll(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?, mask: Int, marker: Any?): Modifier =
        modifier.nestedScroll(connection, if (mask and 2 != 0) null else dispatcher)
}

/** PaddingKt.calculateStartPadding/calculateEndPadding, PaddingValues.calculateTopPadding and PaddingValues-a9UjIt4, Dp as float. */
object PaddingHelpers {
    @JvmStatic
    fun startPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateStartPadding(direction).value

    @JvmStatic
    fun endPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateEndPadding(direction).value

    @JvmStatic
    fun top(padding: PaddingValues): Float = padding.calculateTopPadding().value

    @JvmStatic
    fun create(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

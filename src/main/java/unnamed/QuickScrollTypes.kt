package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * The quick-scroll bar's selection (QuickScrollKt2.AutoHidingQuickScrollBar): whether a finger holds it
 * ([active]), the item's [index] and [value], whether the previous selection was active ([lecached]) and
 * when the selection started ([startTime], elapsedRealtime).
 */
data class LetterSelection<T>(
    val active: Boolean,
    val index: Int,
    val value: T?,
    val lecached: Boolean,
    val startTime: Long,
)

/** The item a page (list position) shows: its [index] in the bar's items and the item [value]. */
data class PageItem<T>(val index: Int, val value: T)

/**
 * Where the bar's items start inside the bar: the y of the laid-out items ([layoutState], as
 * QuickScrollerLetters reports them) in the bar that holds them; 0 before they are laid out.
 */
internal fun layoutOffset(layoutState: MutableState<LayoutCoordinates?>): Float =
    layoutState.value?.positionInParent()?.y ?: 0f

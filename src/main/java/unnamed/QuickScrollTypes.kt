package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import nl.zalvonor.wetten.model.LawArticle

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

/** The law page's article entries ([entries]) by the list index where each starts ([starts], ascending). */
class EntryIndex<T>(internal val starts: IntArray, private val entries: List<T>) {
    fun get(position: Int): T = entries[position]
}

/** The position in [entries] of the last entry that starts at or before list index [index]; [default] if none does. */
fun <T> findIndex(entries: EntryIndex<T>, index: Int, default: Int): Int {
    val found = entries.starts.binarySearch(index)
    val position = if (found >= 0) found else -found - 2
    return if (position >= 0) position else default
}

/**
 * The balloon of the law page's quick-scroll bar (QuickScrollKt.lawDocQuickScroll): while a finger holds the
 * bar ([selection] active) it shows the selected article's title, then [content], on [color]. The bar lays it
 * out with its bottom on its indicator's top, so it sits at the bottom of [modifier]'s box, moved down by the
 * indicator's offset [offsetY].
 */
@Composable
fun Balloon(
    offsetY: State<Float>,
    modifier: Modifier,
    selection: State<LetterSelection<LawArticle>?>,
    color: Color,
    content: @Composable () -> Unit
) {
    val selected = selection.value?.takeIf { it.active } ?: return
    Box(modifier, contentAlignment = Alignment.BottomEnd) {
        Surface(Modifier.offset { IntOffset(0, offsetY.value.roundToInt()) }, RoundedCornerShape(50), color) {
            Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
                Text(selected.value?.title ?: "")
                content()
            }
        }
    }
}

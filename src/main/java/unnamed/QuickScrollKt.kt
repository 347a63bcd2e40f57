/*
 * Builds the quick-scroll bar for a list of law articles by handing AutoHidingQuickScrollBar the
 * article state, a mapper from touch height to letter index, a scroll callback, the track content
 * and a balloon. scrollTo collapses the top bar and scrolls the LazyList to the chosen article.
 * For active selections it goes through highlightSel, so that only the newest request scrolls.
 * activeArticle reports the top visible article while the list is scrolling. The track shows a
 * position indicator whose height is the measured list height split evenly over the articles,
 * offset by the given vertical position.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalvonor.wetten.model.LawArticle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun lawDocQuickScroll(
    modifier: androidx.compose.ui.Modifier,
    topBarHeight: androidx.compose.ui.unit.Dp,
    articles: androidx.compose.runtime.State<kotlin.collections.List<LawArticle>>,
    articleSel: androidx.compose.runtime.MutableState<PageItem<LawArticle>?>,
    scope: kotlinx.coroutines.CoroutineScope,
    topBarScrollState: androidx.compose.material3.TopAppBarState,
    listState: androidx.compose.foundation.lazy.LazyListState,
    listCoords: androidx.compose.runtime.MutableState<LayoutCoordinates?>,
    letters: kotlin.collections.List<LawArticle>,
    elementIndexInLazyListById: androidx.compose.runtime.State<kotlin.collections.Map<kotlin.String, kotlin.Int>>,
    articlesByIndexInLazyList: androidx.compose.runtime.State<EntryIndex<PageItem<LawArticle>>>
) {
    // Used as a negative offset in scrollToItem, so the target item is placed this many pixels
    // below the top of the list.
    val topBarHeightPx = with(LocalDensity.current) { 56.dp.roundToPx() }
    // Holds the latest active selection with the elapsed-realtime time it was requested. scrollTo
    // compares its index after the delay to drop outdated requests, and an inactive selection
    // resets it to null.
    val highlightSel: androidx.compose.runtime.MutableState<Stamped<LetterSelection<LawArticle>>?> =
        remember { mutableStateOf(null) }
    val balloonSize = 42.dp
    // Milliseconds passed to delayIf, together with the selection's lecached flag, before an
    // active selection may scroll.
    val timeRestartCancelHighlight = 50L
    // Article at the top of the list, only while the list is scrolling
    val activeArticle = remember {
        derivedStateOf {
            var entry: PageItem<LawArticle>? = null
            if (listState.isScrollInProgress) {
                val entries = articlesByIndexInLazyList.value
                // findIndex gets the first visible item index and -1; a negative result means no
                // entry, so activeArticle stays null.
                val position = findIndex(entries, listState.firstVisibleItemIndex, -1)
                if (position >= 0) {
                    entry = entries.get(position)
                }
            }
            entry
        }
    }
    // Sets heightOffset to its limit first, collapsing the top bar on every call, including null;
    // a null selection does nothing more.
    val scrollTo: (LetterSelection<LawArticle>?) -> Unit = { article ->
        topBarScrollState.heightOffset = topBarScrollState.heightOffsetLimit
        if (article != null) {
            // Active selections are debounced: each call overwrites highlightSel, and its
            // coroutine scrolls only if the stored index still matches after the delay. For
            // example, picking index 3 and then 5 quickly leaves 5 stored, so the coroutine for 3
            // skips its scroll.
            if (article.active) {
                val requestedAt = SystemClock.elapsedRealtime()
                highlightSel.value = Stamped(requestedAt, article)
                scope.launch {
                    delayIf(highlightSel.value?.value?.lecached == true, timeRestartCancelHighlight)
                    // Only scroll if no newer target was selected in the meantime
                    if (highlightSel.value?.value?.index == article.index) {
                        scope.launch {
                            // An id missing from the map gives null, and no scroll happens.
                            val itemIndex = elementIndexInLazyListById.value.get(article.value?.id)
                            if (itemIndex != null && itemIndex >= 0) {
                                listState.scrollToItem(itemIndex, -topBarHeightPx)
                            }
                        }
                    }
                }
            } else {
                // An inactive selection clears the highlight and scrolls at once, with no delay.
                highlightSel.value = null
                scope.launch {
                    val itemIndex = elementIndexInLazyListById.value.get(article.value?.id)
                    if (itemIndex != null && itemIndex >= 0) {
                        listState.scrollToItem(itemIndex, -topBarHeightPx)
                    }
                }
            }
        }
    }
    // Maps a vertical position in the alphabet to a letter index
    val scrollToCoordinate = { _: Int, size: IntSize, y: Float ->
        var index = letters.size
        if (y < 0.0f) {
            // Touches above the top edge select the first letter.
            index = 0
        } else if (y >= size.height) {
            // At or below the bottom edge the last letter, letters.size - 1, is chosen; with no
            // letters that is -1.
            index--
        } else {
            // A linear share of the height, truncated. With 26 letters and a height of 520 px, y =
            // 130 gives 26 * 130 / 520 = 6.5, so index 6.
            index = (index * y / size.height).toInt()
        }
        index
    }
    // The letters column reports its LayoutCoordinates into listCoords, which indicatorHeight
    // reads. Inside it a 16.dp rounded track is drawn, with the indicator placed over it at
    // topYInAlphabet.
    val topBarContent: @Composable (androidx.compose.runtime.State<Float>) -> kotlin.Unit =
        { topYInAlphabet ->
            QuickScrollerLetters({ listCoords.value = it }, balloonSize) {
                // Both the outer box and the track are topBarHeight minus this inset tall.
                val verticalInset = 96.dp
                Box(
                    modifier = Modifier.size(balloonSize, topBarHeight - verticalInset),
                    contentAlignment = Alignment.TopCenter
                ) {
                    val density = LocalDensity.current
                    val coords = listCoords.value
                    // One article gets an equal share of the track, for example 800 px / 200
                    // articles = 4 px. It falls back to 50 px before the list is measured or while
                    // there are no articles, and is never smaller than 4.dp.
                    val indicatorHeight = with(density) {
                        (if (coords != null && articles.value.isNotEmpty()) coords.size.height / articles.value.size else 50).toDp()
                    }.coerceAtLeast(4.dp)
                    val trackWidth = 16.dp
                    Box(
                        modifier = Modifier
                            .size(trackWidth, topBarHeight - verticalInset)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.DarkGray.copy(alpha = 0.2f))
                    ) {
                    }
                    // Drawn after the track, so it lies on top of it inside the top-centred Box.
                    scrollPositionIndicator(trackWidth, indicatorHeight, topYInAlphabet)
                }
            }
        }
    // The last lambda receives the current highlight and vertical position from
    // AutoHidingQuickScrollBar and draws quickScrollBalloon with them.
    AutoHidingQuickScrollBar(
        articles,
        modifier,
        articleSel,
        activeArticle,
        scrollTo,
        listCoords,
        scrollToCoordinate,
        topBarContent,
        { highlight: State<LetterSelection<LawArticle>?>, topYInAlphabet: State<Float> ->
            quickScrollBalloon(topYInAlphabet, highlight)
        }
    )
}

@androidx.compose.runtime.Composable
private fun quickScrollBalloon(topYInAlphabet: androidx.compose.runtime.State<kotlin.Float>, highlightSel: androidx.compose.runtime.State<LetterSelection<LawArticle>?>) {
    // The box takes 56.dp of layout width, but unbounded wrapContentWidth lets the balloon measure
    // wider and aligns it to the end, so a wider balloon reaches past the left edge.
    Box(modifier = Modifier.width(56.dp).wrapContentWidth(Alignment.End, unbounded = true)) {
        Balloon(
            topYInAlphabet,
            Modifier.fillMaxSize(),
            highlightSel,
            MaterialTheme.colorScheme.primary
        ) {
        }
    }
}

@androidx.compose.runtime.Composable
private fun scrollPositionIndicator(width: Dp, height: Dp, offsetY: androidx.compose.runtime.State<kotlin.Float>) {
    // The offset lambda reads offsetY during placement, so moving the indicator changes only its
    // position without recomposing it; the value is rounded to whole pixels.
    Surface(
        modifier = Modifier.size(width, height).offset { IntOffset(0, offsetY.value.roundToInt()) },
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
    ) {
    }
}

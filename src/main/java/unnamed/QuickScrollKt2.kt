/*
 * Builds a fading vertical quick-scroll bar in Compose. A Layout hosts an indicator and a balloon,
 * and pointer movement is turned into an index into the letters list. The gesture callbacks write
 * shared MutableStates: selectedLetter, pageState, activePointerCount and visible. These in turn
 * drive the indicator offset, the onSelect callback and an alpha Animatable. Pages activated from
 * outside arrive through a snapshotFlow and move the selection only while no drag is active.
 * QuickScrollerLetters stacks its children top to bottom, giving each an equal share of the
 * available height.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * layoutState supplies the size and position used for hit-testing and for the indicator offset.
 * While it is null, no index is computed from the pointer.
 */
@Composable
fun <T> AutoHidingQuickScrollBar(
    lettersState: State<List<T>>,
    modifier: Modifier = Modifier,
    pageState: MutableState<PageItem<T>?> = remember {
        mutableStateOf(null)
    },
    quickScrollItemActivated: State<PageItem<T>?>,
    onSelect: (LetterSelection<T>?) -> Unit,
    layoutState: MutableState<LayoutCoordinates?> = remember {
        mutableStateOf(null)
    },

    computeIndex: (Int, IntSize, Float) -> Int = { count, size, offset ->
        val layoutSize = layoutState.value?.size
        when (layoutSize) {
            // Without a measured layout, the default index is the last letter.
            null -> count - 1
            else -> when {
                offset < 0f -> 0
                // Offsets past the bottom clamp to the last index. Otherwise the index is
                // proportional: with 26 letters and a 520px height, an offset of 100 gives 26 *
                // 100 / 520 = 5.
                offset >= layoutSize.height -> count - 1
                else -> (count * offset / layoutSize.height).toInt()
            }

        }
    },
    quickScrollIndicator: @Composable (State<Float>) -> Unit,
    balloon: @Composable (State<LetterSelection<T>?>, State<Float>) -> Unit
) {
    val letters = lettersState.value
    val randomKey = remember { MutableInteractionSource() }
    val selectedLetter = remember {
        mutableStateOf<LetterSelection<T>?>(null)
    }
    val activePage = remember {
        snapshotFlow { quickScrollItemActivated.value }
    }
    // Reverses the index mapping to get the indicator's y. For example, index 5 of 26 letters on a
    // 520px layout gives 100f. With no selection or no layout, the result is 0f.
    val indicatorOffset = remember {
        derivedStateOf {
            val index = selectedLetter.value?.index ?: -1
            when (val offset = layoutState.value) {
                null -> 0f
                else -> when {
                    index < 0 -> 0f
                    else -> (index.toFloat() / lettersState.value.size) * offset.size.height
                }
            }
        }
    }
    val visible = remember { mutableStateOf(true) }
    // Starts fully opaque because visible is initially true.
    val alphaAnim = remember { Animatable(if (visible.value) 1f else 0f) }

    // Used as a three-state value. 0 means no gesture. 1 means the gesture began while the bar was
    // fully faded. 2 means it began while the bar was still showing. Only 2 lets a drag change the
    // selection.
    val activePointerCount = remember { mutableStateOf(0) }

    // Relays externally activated pages into selectedLetter for as long as the composable stays in
    // composition.
    LaunchedEffect(Unit) {
        activePage.collect {
            updatePage(selectedLetter, it)
        }
    }

    // Animate to 1f when visible, 0f when hidden.
    LaunchedEffect(visible.value) {
        alphaAnim.animateTo(if (visible.value) 1f else 0f)
    }

    // When no gesture is active, show the bar and then fade it out.
    LaunchedEffect(activePointerCount.value) {
        // The key changes each time a gesture starts or ends. That cancels any fade in progress,
        // so pressing mid-fade restores full alpha.
        if (activePointerCount.value > 0) {
            // Pointer down/move => keep visible, no timeout.
            visible.value = true
            alphaAnim.animateTo(1f)
        } else {
            // First brings the bar back to full alpha. It then waits 1500ms and fades over 2500ms;
            // the fade also runs once on first composition, when the count is 0.
            alphaAnim.animateTo(1f)
            alphaAnim.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 2500, delayMillis = 1500)
            )
            // This is reached only if the fade completes uninterrupted.
            visible.value = false
        }
    }

    // Keying pointerInput on letters restarts the detector whenever the list changes, so the
    // callbacks never index into a stale list.
    Layout(
        content = {
            quickScrollIndicator.invoke(indicatorOffset)
            balloon.invoke(selectedLetter, indicatorOffset)
        },
        measurePolicy = LettersMeasurePolicy,
        modifier = modifier
            // Full gesture detector
            .pointerInput(randomKey, letters) {
                detectSlightestMove(onMoveEnd = {
                    val wasTap = if (activePointerCount.value > 0) {
                        activePointerCount.value
                    } else {
                        // A gesture that ends with no recorded press is classified by the current
                        // alpha. It counts as 2 when the bar is still partly visible.
                        if (alphaAnim.value > 0f) 2 else 1
                    }
                    activePointerCount.value = 0

                    if (wasTap > 1) clearSelection(selectedLetter, onSelect)
                }, includeSlight = false, onMoveStart = { change ->
                    // Press shows; keep visible until the gesture ends.
                    activePointerCount.value = if (alphaAnim.value > 0f) 2 else 1

                }, onMove = { change, delta ->
                    // Any move keeps the bar visible.
                    activePointerCount.value = if (activePointerCount.value > 0) {
                        activePointerCount.value
                    } else {
                        if (alphaAnim.value > 0f) 2 else 1
                    }
                    visible.value = true

                    if (activePointerCount.value > 1) {
                        // Selection follows the finger only for gestures that started on a visible
                        // bar. A touch on a fully faded bar just reveals it.
                        updateSelection(
                            layoutState,
                            selectedLetter,
                            pageState,
                            onSelect,
                            letters,
                            change,
                            letters.size,
                            computeIndex
                        )
                    }
                })

            }
            // Apply alpha via graphicsLayer
            .graphicsLayer {
                // Reading alphaAnim inside graphicsLayer applies each animation frame in the draw
                // layer without recomposing.
                this.alpha = alphaAnim.value
            }
    )
}

/**
 * Example layout: a maxHeight of 520 with itemCount 26 gives each child a slot at most 20px tall.
 * Its minimum height is 12px, capped at the slot height, and its minimum width is itemSize, capped
 * at maxWidth.
 */
@Composable
fun QuickScrollerLetters(
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    itemSize: Dp = 48.dp,
    itemCount: Int = 1,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = Modifier.onGloballyPositioned(onGloballyPositioned),
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>, constraints: Constraints
            ): MeasureResult {
                val itemSizePx = itemSize.roundToPx()
                val scaledMaxHeight = constraints.maxHeight / itemCount
                val children = measurables.map {
                    it.measure(
                        constraints.copy(
                            minWidth = itemSizePx.coerceAtMost(constraints.maxWidth),
                            minHeight = 12.coerceAtMost(scaledMaxHeight),
                            maxHeight = scaledMaxHeight
                        )
                    )
                }
                // The column is as wide as its widest child and as tall as the sum of the child
                // heights. That sum can fall short of maxHeight when children are shorter than
                // their slot.
                val width = children.maxOf { it.width }
                val height = children.sumOf { it.height }
                return layout(width, height) {
                    var y = 0
                    children.forEach {
                        val placeY = y
                        it.placeRelative(0, placeY)
                        y += it.height
                    }
                }
            }
        })
}

/**
 * Example: a 100px child in a 400px area gets y = 150. A child taller than the area is pinned to 0
 * instead of going negative.
 */
internal fun computeCenterOffset(placeable: Placeable, displayHeight: Int): Int =
    ((displayHeight - placeable.height) / 2).coerceAtLeast(0)

private fun <T> clearSelection(
    selectedLetter: MutableState<LetterSelection<T>?>, onSelect: (LetterSelection<T>?) -> Unit
) {
    // Keeps the last index and value, so the balloon can still show them while inactive. A null
    // selection stays null but is still reported.
    selectedLetter.value = selectedLetter.value?.copy(active = false)
    onSelect(selectedLetter.value)
}

private fun <T> updateSelection(
    layoutState: MutableState<LayoutCoordinates?>,
    selectedLetter: MutableState<LetterSelection<T>?>,
    pageState: MutableState<PageItem<T>?>,
    onSelect: (LetterSelection<T>?) -> Unit,
    letters: List<T>,
    change: PointerInputChange,
    count: Int,
    computeIndex: (Int, IntSize, Float) -> Int
) {
    val size = layoutState.value?.size
    when {
        // With no measured layout, the selection is deactivated, the page is cleared, and the
        // result is still reported through onSelect.
        size == null -> {
            selectedLetter.value = selectedLetter.value?.copy(active = false)
            pageState.value = null
        }

        else -> {
            val layoutOffset = layoutOffset(layoutState)
            // Converts the pointer y into coordinates relative to the layout's top before
            // computing the index.
            val offset = change.position.y - layoutOffset
            val index = computeIndex(count, size, offset)

            // An out-of-range index falls back to the last letter. An empty list returns without
            // reporting anything.
            val value = letters.getOrNull(index) ?: letters.lastOrNull() ?: return

            // pageState is replaced only when the index changes, which avoids writing the state
            // again on every move within the same letter.
            if (pageState.value?.takeIf { it.index == index } == null) {
                pageState.value = value?.let { PageItem(index, it) }
            }
            val currSelection = value

            when {
                value == null -> {
                    selectedLetter.value = selectedLetter.value?.copy(active = false)
                }

                // A new selection is built when none is active or a different letter is under the
                // finger. lecached records whether an active selection existed before. startTime
                // carries over during one continuous drag and is otherwise set to now.
                selectedLetter.value?.takeIf { it.active && it.value == currSelection } == null -> {
                    selectedLetter.value = LetterSelection<T>(
                        active = true,
                        index = index,
                        value = currSelection,
                        lecached = selectedLetter.value?.active ?: false,
                        startTime = selectedLetter.value?.takeIf { it.active }?.startTime
                            ?: SystemClock.elapsedRealtime()
                    )
                }

                // The same letter is already active; nothing to report.
                else -> return
            }
        }
    }
    // This runs for the deactivation and new-selection branches, but not for an unchanged active
    // letter.
    onSelect(selectedLetter.value)
}


/**
 * Keeps the selection in line with externally activated pages.
 */
private fun <T> updatePage(selectedLetter: MutableState<LetterSelection<T>?>, it: PageItem<T>?) {
    with(selectedLetter) {
        when {
            // An active selection is left alone, so a page change reported during a drag does not
            // override the user's finger.
            value != null -> it?.takeIf { !value!!.active }?.let {
                value = value?.copy(
                    index = it.index,
                    value = it.value
                )
            }

            else -> it?.let {
                // Creates an inactive selection for the first page that is reported, timestamped
                // now.
                value = LetterSelection(
                    active = false,
                    index = it.index,
                    value = it.value,
                    lecached = false,
                    startTime = SystemClock.elapsedRealtime()
                )
            }
        }
    }
}

/**
 * Waits the full duration only when cond is true; otherwise it waits 50ms.
 */
internal suspend fun delayIf(cond: Boolean, duration: Long) {
    kotlinx.coroutines.delay(if (!cond) 50L else duration)
}

/*
 * Renders one table-of-contents row and wraps it in a horizontally swipeable container whose
 * anchors open or mark the entry. renderTocEntry owns the swipe state and several remembered flags
 * (isOpen, isOpening, counter, markDirection, markArmed, openArmed). LaunchedEffects keyed on
 * animation state, target anchor and settled value read and reset these flags, so each swipe calls
 * openTocItem or markTocItem only while its guard allows, then snaps back to the resting anchor 2.
 * renderTocItem draws the row: indentation by level, a rotating arrow or a spacer, a bold label
 * with an optional title, and a subtitle from the entry's tags. Tap, long-press and the mark
 * line's alpha are handled by TocItemClickAction, TocItemExpandAction and
 * TocItemGraphicsLayerAction.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import unnamed.TreeFlattenerKt.formatTitleWithSubtitle

/**
 * Width of the arrow slot and of the spacer that replaces it, so rows with and without children
 * line up.
 */
@get:JvmName("getPaddingLarge")
val paddingLarge: Dp
    get() = 16.dp

/**
 * Base start indent that the per-level indent is added to.
 */
@get:JvmName("getPaddingLargeEnd")
val paddingLargeEnd: Dp
    get() = 16.dp

/**
 * Gap between the arrow slot and the text column.
 */
@get:JvmName("getPaddingSmall")
val paddingSmall: Dp
    get() = 8.dp

/**
 * Start padding of the title block inside the text column.
 */
@get:JvmName("getPaddingSmallEnd")
val paddingSmallEnd: Dp
    get() = 8.dp

/**
 * The element key of the entry's id (tocKeyOf), less a leading "TOC-" prefix, so "TOC-12" becomes
 * "12"; keys without the prefix pass through unchanged.
 */
internal fun buildTocKey(entry: TocEntry): String {
    // Als de key prefix "TOC-" heeft, strip deze
    return tocKeyOf(entry.key).removePrefix("TOC-")
}

/**
 * Draws the expand arrow turned 90 degrees when expanded and 0 when collapsed, animating between
 * the two.
 */
@Composable
private fun showDropdownIndicator(
    expanded: Boolean,
    modifier: Modifier
) {
    // Remembered once, so only the first composition's expanded sets the start angle; later
    // changes arrive through the effect below.
    val rotation = remember { Animatable(if (expanded) 90f else 0f) }

    // Keyed on expanded, so a toggle cancels a running animation and restarts it toward the new
    // angle.
    LaunchedEffect(expanded) {
        rotation.animateTo(
            targetValue = if (expanded) 90f else 0f
        )
    }

    Icon(
        imageVector = Icons.Default.ArrowDropDown,
        contentDescription = if (expanded) "Geopend" else "Gesloten",
        modifier = modifier.graphicsLayer {
            // Reading the value inside the layer block means animation frames update the layer
            // rather than recomposing the icon.
            rotationZ = rotation.value
        },
        tint = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * Vertical bar 8dp wide and at least 48dp tall; a null or Unspecified colour falls back to the
 * theme primary, so the bar always has a colour, and its visibility comes only from the caller's
 * graphicsLayer alpha.
 */
@Composable
private fun showMarkClrLine(
    markClr: State<Color?>,
    modifier: Modifier
) {
    val markClrValue = markClr.value
    val markColor = markClrValue ?: Color.Unspecified

    Box(
        modifier = modifier
            .width(8.dp)
            .defaultMinSize(minHeight = 48.dp)
            .background(
                if (markColor == Color.Unspecified) {
                    MaterialTheme.colorScheme.primary
                } else {
                    markColor
                }
            )
    ) { }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderTocItem(
    itm: TocEntry,
    expanded: Boolean,
    onClickLabel: () -> Unit,
    onLongClickLabel: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tags = itm.tags
    // Null tags, or a null result from formatTitleWithSubtitle, both give an empty string; the
    // result serves as the subtitle and picks the row's minimum height.
    val title = if (tags == null) {
        ""
    } else {
        formatTitleWithSubtitle(tags) ?: ""
    }

    val levelRaw = itm.level
    // Example: level 5 becomes 3, giving padStart 8*3 + 16 = 40dp; level 0 gives 16dp.
    val level = if (levelRaw > 3) 3 else levelRaw

    // Indent nested entries, capped at three levels
    val padStart: Dp = 8.dp * level + paddingLargeEnd

    // Minimum height is 48dp without a subtitle and 56dp with one; combinedClickable comes before
    // padding, so the indented area also takes taps and long presses.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = (if (title.isBlank()) 48 else 56).dp)
            .combinedClickable(
                onLongClick = onLongClickLabel,
                onClick = onClickLabel
            )
            .padding(start = padStart),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only entries with children get the arrow.
        if (itm.hasChildren) {
            showDropdownIndicator(
                expanded = expanded,
                modifier = Modifier.size(paddingLarge)
            )
        } else {
            Spacer(modifier = Modifier.width(paddingLarge))
        }

        // Weight with fill takes all width left after the arrow slot.
        Column(
            modifier = Modifier
                .padding(start = paddingSmall)
                .weight(1f, true)
        ) {
            Row {
                showTocTitle(
                    itm = itm,
                    subtitle = title,
                    modifier = Modifier
                        .weight(1f, true)
                        .padding(
                            start = paddingSmallEnd,
                            top = 16.dp,
                            end = 8.dp,
                            bottom = 16.dp
                        )
                )
            }
            // The divider sits inside the text column, so it starts at the text rather than at the
            // indent edge.
            ItemDivider()
        }
    }
}

@Composable
private fun showTocTitle(
    itm: TocEntry,
    subtitle: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The label is bold; the title, when non-null, follows after one space in normal weight,
        // both in one paragraph.
        val text = buildAnnotatedString {
            withStyle(ParagraphStyle()) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(itm.label)
                }
                if (itm.title != null) {
                    withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                        append(" " + itm.title)
                    }
                }
            }
        }
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge
        )

        // Blank or whitespace-only subtitles add no second line.
        if (!subtitle.isBlank()) {
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Wraps renderTocItem in the swipe container; opened is shared with the click action, and markClr
 * drives the mark line and the markDirection reset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderTocEntry(
    openTocItem: (String, String) -> Unit,
    itm: TocEntry,
    markTocItem: (TocEntry) -> Unit,
    opened: SnapshotStateMap<String, Boolean>,
    markClr: State<Color?>
) {
    // Set by markItem and cleared to 0 when markClr changes to the matching state;
    // TocItemGraphicsLayerAction gives the mark line alpha 0 while it is positive.
    val markDirection = remember { mutableStateOf(0) }
    val actionWidth = 56.dp

    val density = LocalDensity.current
    // Anchors are in pixels, so the 56dp action width is converted with the current density.
    val offsetPx = with(density) { actionWidth.toPx() }

    // The same 0.55 fraction is used by the swipeable thresholds, by isExpanded and by the effects
    // that fire open and mark.
    val swipeThreshold = 0.55f

    // Swiping left settles on 1 (open), swiping right on 0 (mark), 2 is the resting position
    val anchors = mapOf(-offsetPx to 1, 0f to 2, offsetPx to 0)
    // Starts at anchor 2, the resting position.
    val swipeableState = rememberSwipeableState(2)

    // Mirrors isExpanded; while true, the required fraction drops by 0.1, so the state turns on at
    // 0.55 and only turns off below 0.45, which keeps it from flickering near the boundary.
    val isOpen = remember { mutableStateOf(false) }

    // derivedStateOf notifies readers only when the boolean result flips, not on every progress
    // change.
    val isExpanded = remember {
        derivedStateOf {
            // Both branches apply the same threshold; they differ only in which of isStartSwipe or
            // isEndSwipe must hold.
            if (isStartSwipe(swipeableState.progress)) {
                swipeableState.progress.fraction >= swipeThreshold - (if (!isOpen.value) 0f else 0.1f)
            } else {
                isEndSwipe(swipeableState.progress) &&
                    swipeableState.progress.fraction >= swipeThreshold - (if (!isOpen.value) 0f else 0.1f)
            }
        }
    }

    val haptic = LocalHapticFeedback.current

    // Reading the value during composition restarts the effect below each time the boolean flips.
    val isExpandedValue = isExpanded.value

    LaunchedEffect(isExpandedValue) {
        isOpen.value = isExpanded.value
    }

    // Haptic feedback fires only when isOpen turns true while no animation runs, not during the
    // snap back to rest.
    LaunchedEffect(isOpen.value) {
        if (isOpen.value && !swipeableState.isAnimationRunning) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // One FractionalThreshold of 0.55 applies to every pair of anchors.
    Box(
        modifier = Modifier.swipeable(
            state = swipeableState,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            enabled = false,
            thresholds = { _, _ -> FractionalThreshold(swipeThreshold) }
        )
    ) {
        // Set by openItem and cleared on snap back, so one swipe does not call openTocItem twice.
        val isOpening = remember { mutableStateOf(false) }
        // Becomes 1 after markItem and is reset to 0 on snap back; markItem only runs while it is
        // 0.
        val counter = remember { mutableStateOf(0) }

        val openItem = {
            isOpening.value = true
            openTocItem(itm.id, buildTocKey(itm))
        }

        // markDirection is computed from whether the colour is unset before the mark is applied,
        // so the effect below can detect when markClr has actually changed.
        val markItem = {
            counter.value = 1
            val markClrValue = markClr.value
            markDirection.value = boolToInt((markClrValue ?: Color.Unspecified) == Color.Unspecified, -1)
            markTocItem(itm)
        }

        // When markDirection equals the value boolToInt gives for the new colour state, it is
        // reset to 0, letting the mark line's alpha return to its normal rules.
        LaunchedEffect(markClr.value) {
            val markClrValue = markClr.value
            val expected = boolToInt(!((markClrValue ?: Color.Unspecified) == Color.Unspecified), -1)
            if (markDirection.value == expected) {
                markDirection.value = 0
            }
        }

        // Armed only after the state rests with target 0 or 1 and disarmed once an animation
        // starts, so an animation can fire an action only toward the anchor targeted while idle.
        val markArmed = remember { mutableStateOf(false) }
        val openArmed = remember { mutableStateOf(false) }

        // Runs when an animation starts or stops; at the start it fires openItem toward anchor 1
        // or markItem toward anchor 0 if armed, not already fired and past the threshold.
        LaunchedEffect(swipeableState.isAnimationRunning) {
            if (swipeableState.isAnimationRunning) {
                val progress = swipeableState.progress
                if (progress.to != 0) {
                    if (progress.to == 1 && openArmed.value && !isOpening.value &&
                        swipeableState.progress.fraction > swipeThreshold
                    ) {
                        openItem()
                    }
                } else if (markArmed.value && counter.value == 0 &&
                    swipeableState.progress.fraction > swipeThreshold
                ) {
                    markItem()
                }
                // An animation that has already reached a non-resting anchor is sent back to 2,
                // and both guards are cleared after that animation.
                if (progress.to != 2 && progress.fraction >= 1f) {
                    swipeableState.animateTo(2)
                    counter.value = 0
                    isOpening.value = false
                }
            }
        }

        val flagController = LocalFocusManager.current

        // Keyed on both animation state and target, so the armed flags follow every change of
        // either.
        LaunchedEffect(swipeableState.isAnimationRunning, swipeableState.progress.to) {
            if (swipeableState.isAnimationRunning) {
                markArmed.value = false
                openArmed.value = false
            } else {
                val target = swipeableState.progress.to
                if (target == 0) {
                    markArmed.value = true
                } else if (target == 1) {
                    openArmed.value = true
                }
            }
        }

        // Runs when the settled anchor changes: a non-resting anchor first animates back to 2,
        // then the captured value decides the action; open is skipped while isOpening is set and
        // mark while counter is non-zero.
        LaunchedEffect(swipeableState.currentValue) {
            val settled = swipeableState.currentValue
            if (settled != 2) {
                swipeableState.animateTo(2)
            }
            if (settled != 0) {
                if (settled == 1 && !isOpening.value) {
                    openItem()
                }
            } else if (counter.value == 0) {
                markItem()
            }
            // The guard for the anchor just handled is kept, the other is cleared; a later run
            // with value 2 clears both.
            if (settled != 1) {
                isOpening.value = false
            }
            if (settled != 0) {
                counter.value = 0
            }
        }

        // Drawn first, filling the Box behind the row, with NoOpAction as its callback.
        CardAction(actionWidth, swipeableState, Modifier.matchParentSize(), NoOpAction)

        // Scope for the long-press action's swipe animation.
        val scope = rememberCoroutineScope()

        // Shifts the row by the swipe offset, rounded to whole pixels.
        MarkedItemLayout(
            Modifier.offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) },
            {
                // A key absent from opened counts as collapsed.
                renderTocItem(
                    itm = itm,
                    expanded = opened[itm.key] ?: false,
                    onClickLabel = TocItemClickAction(flagController, itm, opened, openTocItem),
                    onLongClickLabel = TocItemExpandAction(scope, swipeableState),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                )
            },
            {
                // Keyed on the four state objects, so one layer lambda is reused across
                // recompositions and the alpha updates in the draw phase as those states change.
                val layerAction = remember(swipeableState, markDirection, counter, markClr) {
                    TocItemGraphicsLayerAction(swipeableState, markDirection, markClr, counter)
                }
                showMarkClrLine(
                    markClr,
                    Modifier
                        .fillMaxHeight()
                        .graphicsLayer(layerAction)
                )
            }
        )
    }
}

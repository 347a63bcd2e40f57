package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeProgress
import androidx.compose.material.SwipeableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp

// Parts of a TOC row (TocItem.kt): the swipe anchors are 2 = rest, 0 = mark (swipe towards the end),
// 1 = open (swipe towards the start).

/** [ifTrue] as 1, otherwise [ifFalse]. */
internal fun boolToInt(ifTrue: Boolean, ifFalse: Int): Int = if (ifTrue) 1 else ifFalse

/** A swipe from rest towards the open anchor. */
@OptIn(ExperimentalMaterialApi::class)
internal fun isStartSwipe(progress: SwipeProgress<Int>): Boolean = progress.from == 2 && progress.to == 1

/** A swipe from rest towards the mark anchor. */
@OptIn(ExperimentalMaterialApi::class)
internal fun isEndSwipe(progress: SwipeProgress<Int>): Boolean = progress.from == 2 && progress.to == 0

/** The thin line under a TOC row. */
@Composable
internal fun ItemDivider() {
    Divider(color = MaterialTheme.colorScheme.outlineVariant)
}

/**
 * The action strip behind a TOC row: the mark action at the start and the open action at the end,
 * each [width] wide; the one the swipe heads for is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CardAction(width: Dp, state: SwipeableState<Int>, modifier: Modifier, onClick: () -> Unit) {
    val target = state.progress.to
    Row(
        modifier = modifier.background(MaterialTheme.colorScheme.secondaryContainer).clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(width).alpha(if (target == 0) 1f else 0f), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Star, contentDescription = "Markeren", tint = MaterialTheme.colorScheme.onSecondaryContainer)
        }
        Box(Modifier.width(width).alpha(if (target == 1) 1f else 0f), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.ArrowForward, contentDescription = "Openen", tint = MaterialTheme.colorScheme.onSecondaryContainer)
        }
    }
}

/** A TOC row with its mark colour bar at the start, the bar as tall as the row. */
@Composable
internal fun MarkedItemLayout(modifier: Modifier, content: @Composable () -> Unit, markLine: @Composable () -> Unit) {
    Box(modifier.height(IntrinsicSize.Min)) {
        content()
        Box(Modifier.fillMaxHeight().align(Alignment.CenterStart)) {
            markLine()
        }
    }
}

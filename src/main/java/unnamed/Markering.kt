/*
 * Draws a thin, rounded vertical colour bar for a table-of-contents article whose marking count,
 * looked up by element id, is nonzero. The bar fades in and out. The count itself is used as the
 * ARGB colour. The last nonzero count is remembered so the bar keeps its colour while fading out.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun MarkeringBadge(count: Int) {
    // Any nonzero value counts as a marking, including negative ints, which are typical ARGB
    // values with full alpha.
    val hasMarkering = count != 0
    var lastNonZeroCount by remember { mutableStateOf(0) }

    // Husker siste farge slik at den vises mens markeringen tones ut
    LaunchedEffect(count) {
        if (count != 0) {
            lastNonZeroCount = count
        }
    }

    AnimatedVisibility(
        visible = hasMarkering,
        modifier = Modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // During the exit fade, count is already 0, so the bar uses lastNonZeroCount. For example,
        // it stays red until the fade ends instead of turning transparent.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color(if (hasMarkering) count else lastNonZeroCount))
                .width(4.dp)
        ) {
            // Eventuelt innhold her
        }
    }
}


// Logikken for badge

@Composable
fun MarkedNode(node: TocItem.ArticleItem, markedFromDb: State<Map<String, Int>?>) {
    // A missing map or an unknown element id both give 0, which hides the bar.
    val count = markedFromDb.value?.get(node.elId) ?: 0
    MarkeringBadge(count)
}

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min

/**
 * A pane that slides in from the end edge over the screen (the settings overlays): a full-height
 * card in [colors] holding [content]. [widthFraction] of the screen width stays uncovered at the
 * start edge, though the pane is never narrower than 320dp (or the whole width on a narrower screen).
 */
@Composable
fun NormalSlidingPane(
    modifier: Modifier = Modifier,
    widthFraction: Float = 0.33f,
    colors: CardColors,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shown = remember { MutableTransitionState(false) }
    shown.targetState = true
    BoxWithConstraints(modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
        val paneWidth = max(maxWidth * (1f - widthFraction), min(320.dp, maxWidth))
        AnimatedVisibility(
            visibleState = shown,
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it },
        ) {
            Card(Modifier.fillMaxHeight().width(paneWidth), colors = colors, content = content)
        }
    }
}

/** The sliding pane's card colours with [containerColor] (a packed Color, as Java passes it) as the card's colour. */
@Composable
fun paneCardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Accompanist's FlowRow(mainAxisSpacing, crossAxisSpacing, content) as called from Java, on Compose
 * foundation's FlowRow (which replaced it): items wrap into rows, [mainAxisSpacing] apart along a
 * row and [crossAxisSpacing] between rows (Dp as float), start-aligned.
 */
object FlowRows {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun FlowRow(mainAxisSpacing: Float, crossAxisSpacing: Float, content: @Composable () -> Unit) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dp(mainAxisSpacing)),
            verticalArrangement = Arrangement.spacedBy(Dp(crossAxisSpacing)),
        ) { content() }
    }
}

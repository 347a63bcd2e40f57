/*
 * Suspends while animating the given swipe state to anchor 0, the mark anchor.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
internal class TocItemCounterReset(
    private val counter: SwipeableState<Int>
) {
    suspend fun run() {
        counter.animateTo(0)
    }
}

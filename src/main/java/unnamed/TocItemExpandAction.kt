/*
 * Long-press callback that launches a coroutine in the given scope to animate the swipe state to
 * anchor 0 through TocItemCounterReset; invoke returns without waiting for it.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class TocItemExpandAction(
    private val scope: CoroutineScope,
    private val counter: SwipeableState<Int>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            TocItemCounterReset(counter).run()
        }
    }
}

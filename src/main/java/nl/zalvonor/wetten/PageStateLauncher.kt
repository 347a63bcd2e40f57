package nl.zalvonor.wetten

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zet de status van de pagina
 *
 * @param coroutineScope Huidige coroutine scope
 * @param stateFlow De status die naar waarde 0 wordt geanimeerd
 */
@OptIn(ExperimentalMaterialApi::class)
class PageStateLauncher(
  private val coroutineScope: CoroutineScope,
  private val stateFlow: SwipeableState<Int>,
): Function0<Unit> {
  override fun invoke(): Unit = launchPageUpdate()

  /**
   * Verander state
   */
  private fun launchPageUpdate() {
    // animateTo suspends, so it runs in a new coroutine and the callback returns at once; repeated
    // calls each launch their own animation.
    coroutineScope.launch {
      stateFlow.animateTo(0)
    }
  }
}

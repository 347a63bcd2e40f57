package nl.zalvonor.wetten

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zet de state op waarde 1
 *
 * @param coroutineScope Huidige coroutine scope
 * @param stateFlow De status die naar waarde 1 wordt geanimeerd
 */
@OptIn(ExperimentalMaterialApi::class)
class PageStateSetterLauncher(
  private val coroutineScope: CoroutineScope,
  private val stateFlow: SwipeableState<Int>,
): Function0<Unit> {
  override fun invoke(): Unit = launchSetPage()

  /**
   * Animeer de status naar de nieuwe waarde
   */
  private fun launchSetPage() {
    // animateTo suspends, so it runs in a new coroutine and the click handler returns immediately.
    coroutineScope.launch {
      stateFlow.animateTo(1)
    }
  }
}

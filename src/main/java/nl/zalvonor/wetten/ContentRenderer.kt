package nl.zalvonor.wetten

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionButton

/**
 * Rendert content binnen de app
 *
 * @param coroutineScope Huidige coroutine scope
 * @param stateFlow Huidige status van de pagina
 */
@OptIn(ExperimentalMaterialApi::class)
class ContentRenderer(
  private val coroutineScope: CoroutineScope,
  private val stateFlow: SwipeableState<Int>,
) {
  /** Render content */
  @Composable
  fun renderContent() {
    // A new launcher is built on each recomposition; it holds no state, so only the scope and
    // swipe state it wraps matter.
    ActionButton(
      icon = Icons.Filled.Menu,
      onClick = PageStateSetterLauncher(coroutineScope, stateFlow)
    )
  }
}

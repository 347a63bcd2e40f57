package nl.zalvonor.wetten

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import unnamed.tocContent

/**
 * Specifieke inhoud van een entry
 *
 * @param activity Activiteit
 * @param navController Navigator
 */
@OptIn(ExperimentalMaterialApi::class)
class EntryContent(
  private val activity: WettenZoekerActivity,
  private val navController: NavHostController,
) {
  /**
   * Rendert een specifieke entry
   *
   * @param entry De entry die gerendered moet worden
   * @param state Huidige status
   * @param onClose Wordt aangeroepen als de sidebar dicht moet
   */
  @Composable
  fun renderEntry(
    entry: NavBackStackEntry,
    state: SwipeableState<Int>,
    onClose: () -> Unit,
  ) {
    // The scope is tied to this composition, so page animations launched from it are cancelled
    // when the entry leaves the screen.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Null when the route carries no "id" argument; tocContent receives that null unchanged.
    val id = entry.arguments?.getString("id")
    Box(
      Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
    ) {
      // The callbacks are new objects on every recomposition and keep no state of their own.
      activity.tocContent(
        id = id,
        closeSidebar = onClose,
        selectToc = TocSelector(activity),
        openNewLaw = LawOpener(navController),
        setPage = PageStateLauncher(coroutineScope, state),
      )
    }
  }

  /**
   * Rendert het document van een entry: de wet die het argument "id" noemt, bij element "e" of anker "h"
   *
   * @param entry De entry die gerendered moet worden
   */
  @Composable
  fun renderDocument(entry: NavBackStackEntry) {
    val args = entry.arguments
    activity.LawDocPage(args?.getString("id"), args?.getString("e"), args?.getString("h"), navController)
  }
}

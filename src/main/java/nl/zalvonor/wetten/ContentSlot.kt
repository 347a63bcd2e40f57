package nl.zalvonor.wetten

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.RouteContent

/** The "writer" route: the dossier list of the law screen. [mode] is the screen's layout mode. */
class ContentSlot(
    private val activity: WettenZoekerActivity,
    private val navController: NavHostController,
    private val mode: Int,
) : RouteContent {
    @Composable
    override fun Render(entry: NavBackStackEntry) {
        activity.DossiersList(navController, Modifier, mode)
    }
}

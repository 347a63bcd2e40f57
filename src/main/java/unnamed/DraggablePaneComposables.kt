package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** The content of a destination the navigator makes itself (createDestination): none, as for navigation's own navigators. */
object DraggablePaneComposables {
    val content: @Composable (NavBackStackEntry) -> Unit = {}
}

package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.launch
import nl.zalvonor.wetten.EntryContent

/**
 * A destination of two panes: [content] is the sidebar (page 0) over [bottomContent] (page 1); the
 * sidebar's close action swipes to the page.
 */
@OptIn(ExperimentalMaterialApi::class)
fun NavGraphBuilder.splitScreen(
    route: String,
    arguments: List<NamedNavArgument>,
    deepLinks: List<NavDeepLink>,
    content: EntryContent,
    bottomContent: RouteContent,
) {
    composable(route, arguments, deepLinks) { entry ->
        val state = rememberSwipeableState(1)
        val scope = rememberCoroutineScope()
        bottomContent.Render(entry)
        if (state.currentValue == 0) {
            content.renderEntry(entry, state) { scope.launch { state.animateTo(1) } }
        }
    }
}

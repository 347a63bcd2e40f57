package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.Modifier
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.launch
import nl.zalvonor.wetten.EntryContent

/**
 * A destination of two panes: [content] is the sidebar (page 0) over the page (page 1), which shows
 * [content]'s document above [bottomContent]; the sidebar's close action swipes to the page.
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
        // The route's page: the document above the bottom pane.
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) { content.renderDocument(entry) }
            bottomContent.Render(entry)
        }
        if (state.currentValue == 0) {
            content.renderEntry(entry, state) { scope.launch { state.animateTo(1) } }
        }
    }
}

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.launch
import nl.zalvonor.wetten.ContentRenderer
import nl.zalvonor.wetten.EntryContent

/**
 * A destination of two panes, numbered as PageStateLauncher (0) and PageStateSetterLauncher (1)
 * use them: the page (0) shows [content]'s document above [bottomContent], with the menu button
 * (ContentRenderer) that swipes to the sidebar (1), [content]'s table of contents; the sidebar's
 * close and "open law" actions swipe back to the page. A swipe to the right opens the sidebar too.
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
        val state = rememberSwipeableState(0)
        val scope = rememberCoroutineScope()
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // The anchors let the state animate between the pages (animateTo waits for them).
            val width = constraints.maxWidth.toFloat().coerceAtLeast(1f)
            Column(Modifier.fillMaxSize().swipeable(state, mapOf(0f to 0, width to 1), Orientation.Horizontal)) {
                Box(Modifier.weight(1f)) {
                    content.renderDocument(entry)
                    Box(Modifier.align(Alignment.TopEnd)) { ContentRenderer(scope, state).renderContent() }
                }
                bottomContent.Render(entry)
            }
            if (state.currentValue == 1) {
                content.renderEntry(entry, state) { scope.launch { state.animateTo(0) } }
            }
        }
    }
}

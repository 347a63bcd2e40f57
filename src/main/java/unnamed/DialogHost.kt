/*
 * Shows each visible entry of a popup navigator's back stack as a Compose dialog. The back stack
 * is collected as state and mirrored into a remembered visible list. Each entry's destination
 * content is drawn inside that entry's owner providers.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun DialogHost(dialogNavigator: PopupNavigator) {
    // One holder is shared by all the dialogs and keeps each entry's saved state.
    val saveableStateHolder = rememberSaveableStateHolder()
    val backStack by dialogNavigator.backStack.collectAsState()
    val visibleBackStack = rememberVisibleEntries(backStack)
    // keep the shown entries in step with the navigator's back stack
    populateVisibleEntries(visibleBackStack, backStack)

    visibleBackStack.forEach {
        // The cast throws ClassCastException for any entry whose destination is not a
        // PopupNavigator.Destination.
        val dialogDestination = it.destination as PopupNavigator.Destination
        Dialog(
            onDismissRequest = { dialogNavigator.dismiss(it) },
            properties = dialogDestination.properties
        ) {
            it.LocalOwnersProvider(saveableStateHolder) {
                dialogDestination.content(it)
            }
            // Keyed on the entry, so the navigator is told when this entry's dialog leaves
            // composition.
            DisposableEffect(it) {
                onDispose {
                    dialogNavigator.onEntryDisposed(it)
                }
            }
        }
    }
}

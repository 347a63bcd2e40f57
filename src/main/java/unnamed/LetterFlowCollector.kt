/*
 * Forwards each list of search entries from the view model to the activity on the main thread,
 * clearing its pending click state first, and drops the list whenever the view model does not
 * accept updates.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LetterFlowCollector(
    private val viewModel: CharacterListViewModel,
    private val activity: CharacterListActivity
) : FlowCollector<List<ListEntry>> {
    override suspend fun emit(value: List<ListEntry>) {
        if (viewModel.acceptsUpdates()) {
            withContext(Dispatchers.Main) {
                activity.pendingState = null
                activity.submitLetters(value)
            }
        }
    }
}

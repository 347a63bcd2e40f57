/*
 * For each emitted reference map, keeps the load states of selected docs and marks missing IDs
 * Loading on the main thread. It then launches one view model coroutine per missing ID to load
 * that doc in the background.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class TocSelectionCollector(private val viewModel: WettenViewModel) : FlowCollector<Map<String, Int>> {
  override suspend fun emit(refs: Map<String, Int>) {
    val selected = viewModel.removeDocDuplicates(refs)
    val existing = viewModel.docLoadState.value.filterKeys { selected.contains(it) }
    val missing = viewModel.missingDocIds(refs, existing)
    // This completes before any load is launched, so the Loading entries are published before any
    // load starts.
    withContext(Dispatchers.Main) {
      SelectionStateCoroutine(viewModel, existing, missing).apply()
    }
    if (missing.isNotEmpty()) {
      missing.forEach { bwbId ->
        viewModel.viewModelScope.launch { ItemLoadCoroutine(viewModel, bwbId).load() }
      }
    }
  }
}

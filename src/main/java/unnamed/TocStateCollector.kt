/*
 * For each emitted reference map, keeps the load states of selected docs and marks missing IDs
 * Loading. It then launches a delayed content fetch for each missing ID in the view model scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class TocStateCollector(private val viewModel: WettenViewModel) : FlowCollector<Map<String, Int>> {
  override suspend fun emit(refs: Map<String, Int>) {
    val selected = viewModel.removeDocDuplicates(refs)
    val existing = viewModel.docLoadState.value.filterKeys { selected.contains(it) }
    val missing = viewModel.missingDocIds(refs, existing)
    // States for docs that are no longer selected are dropped, because only the filtered existing
    // entries are carried over.
    viewModel.docLoadState.value = existing + missing.associateWith { DocState.Loading(it) }
    if (missing.isNotEmpty()) {
      missing.forEach { bwbId ->
        viewModel.viewModelScope.launch { SingleTocFetchCoroutine(viewModel, bwbId).fetch() }
      }
    }
  }
}

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class TocStateCollector(private val viewModel: WettenViewModel) : FlowCollector<Map<String, Int>> {
  override suspend fun emit(refs: Map<String, Int>) {
    val selected = viewModel.computeSelected(refs)
    // Entries for ids that are no longer selected are dropped.
    val existing = viewModel.tocStates.value.filterKeys { selected.contains(it) }
    val missing = viewModel.dossierCounts(refs, existing)
    // Missing ids show Loading until their own fetch replaces the entry.
    viewModel.tocStates.value = existing + missing.associateWith { DocContentState.Loading(it) }
    if (missing.isNotEmpty()) {
      missing.forEach { bwbId ->
        viewModel.viewModelScope.launch { SingleTocFetchCoroutine(viewModel, bwbId).fetch() }
      }
    }
  }
}

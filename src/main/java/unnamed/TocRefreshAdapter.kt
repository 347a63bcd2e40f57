/*
 * Forwards each emitted set of IDs to the view model's table-of-contents refresh.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class TocRefreshAdapter(private val viewModel: WettenViewModel) : FlowCollector<Set<String>> {
  override suspend fun emit(value: Set<String>) {
    viewModel.refreshTableOfContentsData(value)
  }
}

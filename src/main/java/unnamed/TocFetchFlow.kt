/*
 * Maps each query string from upstream to the result of a repository search and emits one outcome
 * per query. Searches run one after another, in order, inside collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TocFetchFlow(private val upstream: Flow<String>, private val viewModel: WettenViewModel) : Flow<SearchOutcome> {
    class SearchCollector(private val downstream: FlowCollector<SearchOutcome>, private val viewModel: WettenViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Nothing is caught here, so a failing search ends collection.
            val result = viewModel.bwbRepository.performSearch(value);
            downstream.emit(result);
        }
    }

    override suspend fun collect(collector: FlowCollector<SearchOutcome>) {
        upstream.collect(TocFetchFlow.SearchCollector(collector, viewModel));
    }
}

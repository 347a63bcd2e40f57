/*
 * Presents a flow of untyped lists as KeyboardSuggestionCandidates, wrapping every list via
 * ListWrapCollector when collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListWrapFlow(
    private val upstream: Flow<List<*>>,
) : Flow<KeyboardSuggestionCandidates> {

    override suspend fun collect(collector: FlowCollector<KeyboardSuggestionCandidates>) =
        upstream.collect(ListWrapCollector(collector))
}

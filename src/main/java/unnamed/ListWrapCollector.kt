/*
 * Wraps each untyped list in KeyboardSuggestionCandidates for the downstream collector; element
 * types go unchecked at this cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListWrapCollector(
    private val collector: FlowCollector<KeyboardSuggestionCandidates>,
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        @Suppress("UNCHECKED_CAST")
        collector.emit(KeyboardSuggestionCandidates(value as List<SuggestionCandidate>))
    }
}

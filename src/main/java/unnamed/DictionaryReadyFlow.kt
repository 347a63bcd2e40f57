/*
 * Turns each upstream prefs emission into true when the view model's keyboard close state has
 * closedManually or hideAd set.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DictionaryReadyFlow(
    private val upstream: Flow<PrefsState>,
    private val viewModel: TtsViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DictionaryReadyCollector(collector, viewModel))
    }
}

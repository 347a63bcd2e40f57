package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DictionaryReadyCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: TtsViewModel
) : FlowCollector<PrefsState> {

    // The emitted value is ignored; the view model's current prefs state is read instead.
    override suspend fun emit(value: PrefsState) {
        val prefsState = viewModel.keyboardCloseState.value
        // True if either flag is set; false only when closedManually and hideAd are both false.
        return downstream.emit(prefsState.closedManually || prefsState.hideAd)
    }
}

/*
 * Maps each settings emission to exactly one downstream value, in upstream order, suspending until
 * downstream accepts it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps each SettingsState through AppContainer's dict spec loader
class ChartSettingsMapCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<SettingsState> {
    override suspend fun emit(value: SettingsState) {
        // The loader is looked up through AppContainer again on every emission and given the
        // language pair.
        val result = AppContainer.instance().dictSpecLoader().invoke(value.sourceLanguage(), value.targetLanguage()) as T
        downstream.emit(result)
    }
}

/*
 * Turns a settings flow into a flow of punctuation modes, one per settings emission, via
 * ZoneMapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZoneFlow(private val upstream: Flow<SettingsState>) : Flow<PunctuationMode> {
    override suspend fun collect(collector: FlowCollector<PunctuationMode>) {
        upstream.collect(ZoneMapCollector(collector))
    }
}

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of DictSpecs derived from SettingsState changes
class ChartSettingsFlow(private val upstream: Flow<SettingsState>) : Flow<DictSpec> {
    /**
     * Each collect subscribes to upstream again and maps every SettingsState it emits.
     */
    override suspend fun collect(collector: FlowCollector<DictSpec>) {
        upstream.collect(ChartSettingsMapCollector(collector))
    }
}

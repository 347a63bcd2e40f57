/*
 * Maps each upstream settings value to a SourceData for every collector, delegating to
 * SourceMapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceFlow(private val upstream: Flow<SettingsState>) : Flow<SourceData> {
    override suspend fun collect(collector: FlowCollector<SourceData>) {
        upstream.collect(SourceMapCollector(collector))
    }
}

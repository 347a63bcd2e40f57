/*
 * Exposes the count of each upstream settings value as a flow; each collect calls upstream.collect
 * once.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountFlow(private val upstream: Flow<SettingsState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(CountMapCollector(collector))
    }
}

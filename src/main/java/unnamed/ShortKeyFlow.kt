/*
 * A flow of shortKey values: collecting it collects the settings flow through a ShortKeyCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShortKeyFlow(
    private val upstream: Flow<SettingsState>
) : Flow<Short> {

    override suspend fun collect(collector: FlowCollector<Short>) {
        upstream.collect(ShortKeyCollector(collector))
    }
}

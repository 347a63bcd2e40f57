/*
 * A flow of shortValue values: collecting it collects the settings flow through a
 * ShortValueCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShortValueFlow(
    private val upstream: Flow<SettingsState>
) : Flow<Short> {

    override suspend fun collect(collector: FlowCollector<Short>) {
        upstream.collect(ShortValueCollector(collector))
    }
}

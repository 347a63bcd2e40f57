/*
 * A flow of subscription values: collecting it collects the settings flow through a
 * SubscriptionCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFlow(
    private val upstream: Flow<SettingsState>
) : Flow<Subscription> {

    override suspend fun collect(collector: FlowCollector<Subscription>) {
        upstream.collect(SubscriptionCollector(collector))
    }
}

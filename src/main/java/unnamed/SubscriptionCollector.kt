/*
 * For each settings state, emits only its subscription field to the downstream collector, one
 * value per state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector(
    private val downstream: FlowCollector<Subscription>
) : FlowCollector<SettingsState> {

    override suspend fun emit(settingsState: SettingsState) {
        val subscription = settingsState.subscription
        return downstream.emit(subscription)
    }
}

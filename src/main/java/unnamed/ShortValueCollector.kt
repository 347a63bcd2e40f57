/*
 * For each settings state, emits only its shortValue field to the downstream collector, one value
 * per state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ShortValueCollector(
    private val downstream: FlowCollector<Short>
) : FlowCollector<SettingsState> {

    override suspend fun emit(settingsState: SettingsState) {
        val value: Short = settingsState.shortValue
        return downstream.emit(value)
    }
}

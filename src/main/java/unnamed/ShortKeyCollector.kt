/*
 * For each settings state, emits only its shortKey field to the downstream collector, one value
 * per state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ShortKeyCollector(
    private val downstream: FlowCollector<Short>
) : FlowCollector<SettingsState> {

    override suspend fun emit(settingsState: SettingsState) {
        val value: Short = settingsState.shortKey
        return downstream.emit(value)
    }
}

/*
 * Emits the punctuation mode of each settings value downstream, keeping upstream order and count.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ZoneMapCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<SettingsState> {
    override suspend fun emit(value: SettingsState) {
        val zone = (value.punctuationMode() as T)
        downstream.emit(zone)
    }
}

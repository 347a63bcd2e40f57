/*
 * Forwards each settings value's count downstream, one emission per input, in upstream order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CountMapCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<SettingsState> {
    override suspend fun emit(value: SettingsState) {
        val count = value.count() as T
        downstream.emit(count)
    }
}

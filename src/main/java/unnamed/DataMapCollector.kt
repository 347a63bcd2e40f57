/*
 * Emits each holder's data() result downstream, suspending until the downstream collector returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DataMapCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<DataHolder> {
    override suspend fun emit(value: DataHolder) {
        val values = value.data() as T
        downstream.emit(values)
    }
}

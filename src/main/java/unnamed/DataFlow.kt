/*
 * Maps each upstream holder to its data value; each collect calls upstream.collect once through
 * DataMapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataFlow(private val upstream: Flow<DataHolder>) : Flow<DataValue<Any>> {
    override suspend fun collect(collector: FlowCollector<DataValue<Any>>) {
        upstream.collect(DataMapCollector(collector))
    }
}

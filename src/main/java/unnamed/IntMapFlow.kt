/*
 * Turns a Bounded flow into an Int flow by collecting upstream through IntMapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntMapFlow<I : Bounded>(private val upstream: Flow<I>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(IntMapCollector(collector))
}

/*
 * Forwards each incoming Bounded value's intValue to a wrapped Int collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IntMapCollector<I : Bounded>(private val collector: FlowCollector<Int>) : FlowCollector<I> {

    override suspend fun emit(value: I) = collector.emit(value.intValue)
}

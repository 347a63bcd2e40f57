/*
 * Collects the upstream m14 through an rd4 built from the downstream collector and action.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SubscribedSharedFlow<out T>(
    private val upstream: m14<T>,
    private val action: suspend FlowCollector<T>.() -> Unit,
) : m14<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(rd4(collector, action))
}

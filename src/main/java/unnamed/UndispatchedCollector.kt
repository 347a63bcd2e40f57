/*
 * Wraps a FlowCollector so that each emit runs in the given context without being dispatched. The
 * thread-context elements are computed once at construction, and one emit lambda is reused for
 * every value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val threadState = threadContextElements(context)
    private val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) = withContextUndispatched(context, value, threadState, emitRef)
}

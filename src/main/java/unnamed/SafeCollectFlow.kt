package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * A flow that hands collection to [doCollect] through a [SafeCollector],
 * releasing the collector once collection ends.
 */
abstract class SafeCollectFlow<T> : Flow<T> {

    abstract suspend fun doCollect(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // SafeCollector checks that emissions stay in the collecting context. The finally releases
        // it even on failure or cancellation.
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            doCollect(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}

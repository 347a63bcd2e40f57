package unnamed

import com.google.common.util.concurrent.ListenableFuture

/**
 * Cancels [future] when this continuation is cancelled.
 */
class RemoveTocCancelHandler<V>(
        private val future: ListenableFuture<V>
) : (Throwable?) -> Unit {
    /** ListenableFuture is cancelled with [mayInterruptIfRunning] = false. */
    override fun invoke(cause: Throwable?) {
        // Registered through invokeOnCancellation; cancels without interrupting a running removal.
        future.cancel(false)
    }
}

package unnamed

import com.google.common.util.concurrent.ListenableFuture

/**
 * Cancels [future] when this continuation is cancelled.
 */
class FirstAwaitCancelHandler<V>(
        private val future: ListenableFuture<V>
) : (Throwable?) -> Unit {
    /** ListenableFuture is cancelled with [mayInterruptIfRunning] = false. */
    override fun invoke(cause: Throwable?) {
        // Cancels without interrupting a running task; the cancellation cause is ignored.
        future.cancel(false)
    }
}

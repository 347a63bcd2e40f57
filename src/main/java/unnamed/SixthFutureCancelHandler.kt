/*
 * Cancellation callback that cancels the held ListenableFuture without interruption, whatever
 * cause it is given.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture

class SixthFutureCancelHandler(
    private val future: ListenableFuture<*>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = onCancelled(cause)
    fun onCancelled(cause: Throwable?) {
        future.cancel(false)
    }
}

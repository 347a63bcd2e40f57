/*
 * Cancels the wrapped future without interrupting a thread running it, whatever cause it is given.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture

class FifthAwaitCancelHandler(
        private val future: ListenableFuture<*>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}

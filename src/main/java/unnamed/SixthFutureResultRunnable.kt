/*
 * Runnable that hands a finished ListenableFuture's outcome to a suspended coroutine: a value
 * resumes it, a CancellationException cancels it, and any other throwable resumes it with failure.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation

class SixthFutureResultRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<*>
) : Runnable {
    override fun run() {
        try {
            val result = Result.success(future.get())
            continuation.resumeWith(result)
        } catch (throwable: Throwable) {
            // get() wraps a task failure in ExecutionException, so its cause is used; e.g. an
            // IOException from the task reaches the coroutine as that IOException.
            val exception = throwable.cause ?: throwable
            if (throwable is CancellationException) continuation.cancel(exception)
            else continuation.resumeWith(Result.failure(exception))
        }
    }
}

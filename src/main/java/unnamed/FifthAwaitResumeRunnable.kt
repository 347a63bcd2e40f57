/*
 * Completes a suspended coroutine from a ListenableFuture: a value resumes the continuation,
 * cancellation cancels it, and any other failure resumes it with an exception.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FifthAwaitResumeRunnable<T>(
        private val continuation: CancellableContinuation<T>,
        private val future: ListenableFuture<T>
) : Runnable {
    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (e: Throwable) {
            // get() wraps task failures in ExecutionException, so the cause is passed on, e.g.
            // ExecutionException(IOException) resumes with the IOException; a throwable with no
            // cause is used itself.
            when (e) {
                is CancellationException -> continuation.cancel(e.cause ?: e)
                else -> continuation.resumeWithException(e.cause ?: e)
            }
        }
    }
}

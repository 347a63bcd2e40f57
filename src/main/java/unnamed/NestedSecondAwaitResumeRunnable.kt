/*
 * Resumes a CancellableContinuation from a ListenableFuture: the value from get() on success,
 * cancellation when the future was cancelled, and the underlying exception for any other failure.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Runnable that completes the continuation when the future completes.
 */
class NestedSecondAwaitResumeRunnable<V>(
        private val continuation: CancellableContinuation<V>,
        private val future: ListenableFuture<V>
) : Runnable {
    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (cause: Throwable) {
            // The variable named cause is the thrown throwable itself; its own cause is used when
            // present, so ExecutionException(IOException) resumes with the IOException.
            when (cause) {
                is CancellationException -> continuation.cancel(cause.cause ?: cause)
                else -> continuation.resumeWithException(cause.cause ?: cause)
            }
        }
    }
}

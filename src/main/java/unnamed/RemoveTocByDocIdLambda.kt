/*
 * Deletes the toc documents whose docId matches, through the manager's session and tocSpec, and
 * waits for the delete. A future that is already done is read at once; otherwise the coroutine
 * suspends, with a listener that resumes it and a handler that cancels the future if the coroutine
 * is cancelled.
 */
package unnamed

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoveTocByDocIdLambda(
        val docId: String,
        val manager: NoteAppSearchManager
) {
    suspend operator fun invoke(): Any? {
        val query = "docId:$docId"
        // Failures while removing are ignored.
        return try {
            val future = manager.session.removeAsync(query, manager.tocSpec)
            if (future.isDone) {
                try {
                    future.get()
                } catch (e: ExecutionException) {
                    // Rethrows the task's own failure instead of the ExecutionException wrapper.
                    throw e.cause ?: e
                }
            } else {
                // The direct executor runs the resume runnable on whichever thread completes the
                // future.
                suspendCancellableCoroutine<Void?> { continuation ->
                    future.addListener(RemoveTocResumeRunnable(continuation, future), MoreExecutors.directExecutor())
                    continuation.invokeOnCancellation(RemoveTocCancelHandler(future))
                }
            }
        } catch (e: Exception) {
            // Any caught Exception yields Unit, while success yields the future's result, hence
            // the Any? return type.
            Unit
        }
    }
}

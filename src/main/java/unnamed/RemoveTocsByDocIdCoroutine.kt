/*
 * Removes, by document id, the entries that match the search session's tocSpec without blocking.
 * The ids form a single OR query for session.removeAsync, and the coroutine suspends on the
 * returned future unless it has already finished. Any Exception is swallowed, including the
 * CancellationException from coroutine cancellation, so the function returns normally.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

internal suspend fun NoteAppSearchManager.removeTocsByDocId(docIds: List<String>) {
    // Each id passes through DOC_ID_PREFIX_FUNC, and the parts are joined; two ids give "a OR b"
    // with a and b in that form.
    val query = docIds.joinToString(" OR ", transform = DOC_ID_PREFIX_FUNC)
    try {
        val future: ListenableFuture<Void> = session.removeAsync(query, tocSpec)
        // A finished future is read directly without suspending, and its ExecutionException is
        // unwrapped to the cause, which the outer catch then swallows.
        if (future.isDone) {
            try {
                future.get()
                return
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        suspendCancellableCoroutine<Void?> { continuation ->
            future.addListener({
                try {
                    continuation.resumeWith(Result.success(future.get()))
                } catch (throwable: Throwable) {
                    val exception = throwable.cause ?: throwable
                    if (throwable is CancellationException) continuation.cancel(exception)
                    else continuation.resumeWith(Result.failure(exception))
                }
            }, MoreExecutors.directExecutor())
            // Cancelling the coroutine cancels the removal future without interrupting it.
            continuation.invokeOnCancellation { future.cancel(false) }
        }
    } catch (e: Exception) {
        // Failures while removing are ignored.
    }
}

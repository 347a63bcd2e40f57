/*
 * Checks that RemoveTocResumeRunnable, registered as a listener on a Guava SettableFuture, resumes
 * a suspended coroutine with the future's outcome: a value is returned, a failure is rethrown as
 * its own exception, and a cancelled future cancels the coroutine.
 */
package unnamed

import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.SettableFuture
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** How a finished AppSearch future reaches the coroutine that removes a TOC. */
class RemoveTocResumeRunnableTest {

  /**
   * The listener runs on the direct executor, so completing the future inside the suspend block
   * resumes the continuation on the same thread before runBlocking returns.
   */
  private fun <V> await(future: SettableFuture<V>, complete: () -> Unit): V = runBlocking {
    suspendCancellableCoroutine { cont ->
      future.addListener(RemoveTocResumeRunnable(cont, future), MoreExecutors.directExecutor())
      complete()
    }
  }

  @Test
  fun resultResumesFailureIsUnwrappedAndCancelCancels() {
    val done = SettableFuture.create<String>()
    assertEquals("ok", await(done) { done.set("ok") })

    val failed = SettableFuture.create<String>()
    try {
      // The IOException arrives unwrapped, not inside an ExecutionException, so its message can be
      // compared.
      await(failed) { failed.setException(IOException("offline")) }
      fail("a failed future must fail the coroutine")
    } catch (e: IOException) {
      assertEquals("offline", e.message)
    }

    val cancelled = SettableFuture.create<String>()
    try {
      // Cancelling without interrupting is enough to make the awaiting coroutine throw
      // CancellationException.
      await(cancelled) { cancelled.cancel(false) }
      fail("a cancelled future must cancel the coroutine")
    } catch (e: CancellationException) {
      assertTrue(true)
    }
  }
}

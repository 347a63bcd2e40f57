package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object FallbackFrameClock : MonotonicFrameClock {
  override suspend fun <R> withFrameNanos(
    onFrame: (Long) -> R
  ): R {
    /*
      Wait about one frame at 60 Hz before reporting the frame time.
    */
    return withContext(Dispatchers.Default) {
      delay(32L/2)
      // onFrame runs on Dispatchers.Default, not the caller's dispatcher, with the time read after
      // the 16 ms wait.
      onFrame(System.nanoTime())
    }
  }
}

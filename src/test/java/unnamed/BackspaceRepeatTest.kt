package unnamed

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/**
 * Job 13.3's held backspace: it repeats every 200 ms, then faster (100 ms after 1.5 s, 75 ms after
 * 2 s), then two and three characters a time (after 2.5 s and 3 s), until the key is released.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class BackspaceRepeatTest {
    @Test
    fun aHeldBackspaceRepeatsFasterAndStopsOnRelease() = runTest {
        val started = SystemClock.uptimeMillis()
        val startTime = mutableStateOf(started)
        // the uptime clock follows the test's virtual time
        var last = 0L
        val deletions = ArrayList<Long>()
        val job = launch {
            backspaceRepeat({
                val now = testScheduler.currentTime
                if (now > last) ShadowSystemClock.advanceBy(Duration.ofMillis(now - last))
                last = now
                deletions += now
            }, startTime)
        }
        advanceTimeBy(3_200)
        ResetTimestampCallback(startTime).onCallback()
        advanceUntilIdle()
        assertTrue(job.isCompleted)

        val times = deletions.distinct()
        val gaps = times.zipWithNext { a, b -> b - a }
        assertEquals(List(8) { 200L }, gaps.take(8))
        assertEquals(List(5) { 100L }, gaps.drop(8).take(5))
        assertTrue(gaps.drop(13).all { it == 75L })
        assertEquals(1, deletions.count { it == 2550L })
        assertEquals(2, deletions.count { it == 2625L })
        assertEquals(3, deletions.count { it == 3150L })
        // released: nothing after the last run
        assertEquals(3150L, deletions.last())
    }
}

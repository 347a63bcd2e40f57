package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay

class AppOpenAdRecentProducer(private val state: AdShowStatus) {
    suspend fun isRecent(): Boolean {
        // Waits only when this state is not showing but the previous ad is, then rechecks.
        if (!state.isShowing) {
            val ad = state.previous
            if (ad != null && ad.isShowing) {
                // Wait until one second has passed since this state was recorded
                val elapsed = SystemClock.elapsedRealtime() - state.time
                // Recorded 300 ms ago gives a 700 ms wait; 1000 ms or more skips the delay.
                val wait = 1000 - elapsed
                if (wait > 0) delay(wait)
            }
        }
        return state.isShowing
    }
}

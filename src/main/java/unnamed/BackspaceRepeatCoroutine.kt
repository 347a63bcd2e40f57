package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Implements accelerating key repeat for the backspace key.
 *
 * The repeat timestamp doubles as both the "is active" flag and the "when it started"
 * marker. Setting it to -1 stops the loop at its next check.
 *
 * ## Acceleration Tiers
 * - **Base** (200ms): Initial repeat rate, one key per iteration
 * - **Fast** (100ms): After 1.5s, halves the delay
 * - **Faster** (75ms): After 2.0s, further reduces delay
 * - **2 keys**: After 2.5s, backspace 2 characters per iteration
 * - **3 keys**: After 3s, backspace 3 characters per iteration
 *
 * @param onRepeat the backspace action to repeat
 * @param startTime timestamp that controls the loop lifecycle
 */
suspend fun backspaceRepeat(
    onRepeat: () -> Unit,
    startTime: MutableState<Long>,
) {
    var delayTime = 200L
    var keyCount = 1
    // Checked once per iteration, so a reset to -1 takes effect only after the current delay ends.
    while (getStartTime(startTime) > 0L) {
        for (ii in 0 until keyCount) onRepeat()
        val now = SystemClock.uptimeMillis()
        // Only the first matching branch applies, so one tier advances per iteration: already held
        // 3.1s, the next four iterations go 200→100→75 ms, then 2 keys, then 3.
        when {
            delayTime > 100L && now - getStartTime(startTime) > 1500L -> delayTime = 100L
            delayTime > 75L && now - getStartTime(startTime) > 2000L -> delayTime = 75L
            keyCount < 2 && now - getStartTime(startTime) > 2500L -> keyCount = 2
            keyCount < 3 && now - getStartTime(startTime) > 3000L -> keyCount = 3
        }
        delay(delayTime)
    }
}

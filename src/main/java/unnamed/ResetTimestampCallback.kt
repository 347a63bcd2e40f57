package unnamed

import androidx.compose.runtime.MutableState

/**
 * Button callback that clears the [startTime] timestamp.
 *
 * Setting it to -1 makes the backspace repeat loop stop at its next check.
 */
class ResetTimestampCallback(private val startTime: MutableState<Long>) : ButtonCallback {
    /**
     * -1 is used because the repeat loop runs only while the timestamp is positive.
     */
    override fun onCallback() {
        setStartTime(startTime, -1L)
    }
}

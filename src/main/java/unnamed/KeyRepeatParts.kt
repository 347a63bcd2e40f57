package unnamed

import androidx.compose.runtime.MutableState

/** A key's action, run when its button reports a press or release. */
fun interface ButtonCallback {
    fun onCallback()
}

/** When the held backspace started repeating (uptime ms); -1 once it is released. */
fun getStartTime(startTime: MutableState<Long>): Long = startTime.value

/** Marks the held backspace as started at [time], or released with -1. */
fun setStartTime(startTime: MutableState<Long>, time: Long) {
    startTime.value = time
}

/** A word the embedded keyboard offers for the text being typed. */
data class SuggestionCandidate(val text: String)

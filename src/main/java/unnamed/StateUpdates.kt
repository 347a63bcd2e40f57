package unnamed

import androidx.compose.runtime.MutableState

/** Sets a remembered flag (SetFlagTrueAction). */
fun MutableState<Boolean>.updateBooleanValue(value: Boolean) {
    this.value = value
}

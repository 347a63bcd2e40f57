/*
 * Sets the captured Boolean state to true through updateBooleanValue on each call.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SetFlagTrueAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
      override fun invoke() {
        state.updateBooleanValue(true)
      }
    }

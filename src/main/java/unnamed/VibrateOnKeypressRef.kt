/*
 * Forwards the Boolean to pleaseVibrateOnKeypress on the receiver, which the cast requires to be a
 * TtsViewModel.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class VibrateOnKeypressRef(
    private val receiver: Any?
) : (Boolean) -> Unit {
      override fun invoke(p: Boolean) {
        (this.receiver as TtsViewModel).pleaseVibrateOnKeypress(p)
      }
    }

/*
 * Forwards the Boolean to pleasePlaySoundOnKeypress on the receiver, which the cast requires to be
 * a TtsViewModel.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class PlaySoundOnKeypressRef(
    private val receiver: Any?
) : (Boolean) -> Unit {
      override fun invoke(p: Boolean) {
        (this.receiver as TtsViewModel).pleasePlaySoundOnKeypress(p)
      }
    }

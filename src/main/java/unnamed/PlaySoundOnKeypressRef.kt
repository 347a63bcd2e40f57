package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Adapts pleasePlaySoundOnKeypress, which returns Boolean, into a (Boolean) -> Unit handler and
 * drops the result.
 */
class PlaySoundOnKeypressRef(
    private val receiver: Any?
) : // not AdaptedFunctionReference: Kotlin rejects its Function<Any?> beside (Boolean) -> Unit
    (Boolean) -> Unit {
      override fun invoke(p: Boolean) {
        (this.receiver as TtsViewModel).pleasePlaySoundOnKeypress(p)
      }
    }

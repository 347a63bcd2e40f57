package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Adapts pleasePlaySoundOnKeypress, which returns Boolean, into a (Boolean) -> Unit handler and
 * drops the result.
 */
class PlaySoundOnKeypressRef(
    receiver: Any?
) : AdaptedFunctionReference(1, receiver, CharacterDetailViewModel::class.java, "pleasePlaySoundOnKeypress", "pleasePlaySoundOnKeypress(Z)Z", 8),
    (Boolean) -> Unit {
      override fun invoke(p: Boolean) {
        (this.receiver as CharacterDetailViewModel).pleasePlaySoundOnKeypress(p)
      }
    }

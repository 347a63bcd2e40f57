package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Adapts pleaseVibrateOnKeypress, which returns Boolean, into a (Boolean) -> Unit handler and
 * drops the result.
 */
class VibrateOnKeypressRef(
    receiver: Any?
) : AdaptedFunctionReference(1, receiver, CharacterDetailViewModel::class.java, "pleaseVibrateOnKeypress", "pleaseVibrateOnKeypress(Z)Z", 8),
    (Boolean) -> Unit {
      override fun invoke(p: Boolean) {
        (this.receiver as CharacterDetailViewModel).pleaseVibrateOnKeypress(p)
      }
    }

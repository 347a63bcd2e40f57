package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The purchases and the stored licence key the locks are checked against. */
class PlaybackState(
    val records: StateFlow<List<PurchaseRecord>>,
    val entitlement: StateFlow<CharacterDetailProgress?>,
)

/** A screen's billing: the state the locks read, and the purchase prompt a lock leads to. */
interface PlaybackController {
    fun playbackState(): PlaybackState

    /** Shows the purchase choices (billing refresh after a tapped lock). */
    fun refresh()
}

package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The purchases and the stored licence key the locks are checked against. */
class PlaybackState(
    val records: StateFlow<List<PurchaseRecord>>,
    val entitlement: StateFlow<CharacterDetailProgress?>,
) {
    // The holders read the same two flows under their own names.
    val purchases: StateFlow<List<PurchaseRecord>> get() = records
    val entries: StateFlow<List<PurchaseRecord>> get() = records
    val questions: StateFlow<List<CharacterDetailQuestion>> get() = records
    val profile: StateFlow<CharacterDetailProgress?> get() = entitlement
    val key: StateFlow<CharacterDetailProgress?> get() = entitlement
    val progress: StateFlow<CharacterDetailProgress?> get() = entitlement
    val codeState: StateFlow<CharacterDetailProgress?> get() = entitlement
}

/** A screen's billing: the state the locks read, and the purchase prompt a lock leads to. */
interface PlaybackController : BillingProvider {
    override fun playbackState(): PlaybackState

    /** Shows the purchase choices (billing refresh after a tapped lock). */
    override fun refresh()
}

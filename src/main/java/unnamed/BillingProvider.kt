package unnamed

/**
 * A card's billing as the detail holders see it: the purchase state their locks check
 * ([playbackState]; the holders read it as state, store, purchaseStore, repository or billing) and the
 * purchase prompt a tapped lock leads to ([refresh]; requestUnlock, launchPurchase and
 * handleShareRequest in the holders, handleLocked in the letter tap). The screen's activity (BaseTtsAdActivity) is the provider.
 */
interface BillingProvider {
    fun playbackState(): PlaybackState

    /** Shows the purchase choices (billing refresh after a tapped lock). */
    fun refresh()

    val state: PlaybackState get() = playbackState()

    val store: PlaybackState get() = playbackState()

    val purchaseStore: PlaybackState get() = playbackState()

    val unlockState: PlaybackState get() = playbackState()

    val repository: PlaybackState get() = playbackState()

    val billing: PlaybackState get() = playbackState()

    fun requestUnlock() = refresh()

    fun launchPurchase() = refresh()

    fun handleShareRequest() = refresh()

    fun handleLocked() = refresh()
}

/** A stored purchase as the catalogue and example cards read it (= PurchaseRecord). */
interface CharacterDetailQuestion {
    val token: String
    val lastCheck: Long
    val created: Long
    val lastVerified: Long
    val purchased: Long
}

/** A stored purchase as the image card reads it (= PurchaseRecord). */
interface StampedEntry {
    val text: String
    val stamp: Long
    val createdStamp: Long
}

/** The stored licence key as the catalogue card reads it (= CharacterDetailProgress). */
interface PurchaseKey {
    val seed: Int
}

/** The stored licence key as the image card reads it (= CharacterDetailProgress). */
interface CodeValue {
    val code: Int
}

/** A stored purchase as the description card reads it (= PurchaseRecord). */
interface UnlockRecord {
    val code: String
    val checkedAt: Long
    val createdAt: Long
}

/** The stored licence key as the description card reads it (= CharacterDetailProgress). */
interface UnlockKey {
    val number: Int
}

/** A native-name card's content: the name in its own script. */
interface DescriptionItem {
    val nativeName: CharSequence
}

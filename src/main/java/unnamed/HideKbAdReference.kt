/*
 * Forwards a boolean to the view model's keyboard-ad hide call and always passes true for both
 * remaining flags.
 */
package unnamed

class HideKbAdReference(private val receiver: TtsViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        hideKbAd(value)
    }

    private fun hideKbAd(hide: Boolean) {
        receiver.pleaseHideKeyboardAdvertisement(hide, true, true)
    }
}

/*
 * Replaces the value of the view model's advertising flow with a new empty set.
 */
package unnamed

object ClearFavoritesJob {
    fun invoke(ttsViewModel: TtsViewModel) {
        ttsViewModel.getAdvertisingFlow().value = HashSet()
    }
}

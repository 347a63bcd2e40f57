/*
 * Adds the entry to the user language store when isFavorite is set, otherwise toggles it;
 * onComplete runs only when toggleFavorite returns false.
 */
package unnamed

internal class AddFavoriteCoroutine(
    private val isFavorite: Boolean,
    private val viewModel: TtsViewModel,
    private val entry: FavoriteItem,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        val store = viewModel.getUserLanguage()
        if (isFavorite) {
            store.addFavorite(entry)
        } else if (!store.toggleFavorite(entry)) {
            onComplete()
        }
    }
}

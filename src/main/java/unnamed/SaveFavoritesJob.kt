/*
 * Passes the favorites set to saveFavorites on the object from getUserLanguage.
 */
package unnamed

object SaveFavoritesJob {
    suspend fun invoke(ttsViewModel: TtsViewModel, favorites: Set<FavoriteItem>) {
        ttsViewModel.getUserLanguage().saveFavorites(favorites)
    }
}

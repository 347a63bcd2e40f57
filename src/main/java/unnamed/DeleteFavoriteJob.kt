/*
 * Deletes one favorite by user, dictionary and item id, using the object from getUserLanguage.
 */
package unnamed

object DeleteFavoriteJob {
    suspend fun invoke(ttsViewModel: TtsViewModel, userId: String, dictId: Short, itemId: Short) {
        ttsViewModel.getUserLanguage().deleteFavorite(userId, dictId, itemId)
    }
}

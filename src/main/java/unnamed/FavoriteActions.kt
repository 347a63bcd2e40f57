package unnamed

/**
 * A favourite switched on again while it is still stored: it is taken off the favourites marked
 * for deletion, so closing the list keeps it.
 */
fun onExistingFavorite(viewModel: TtsViewModel, item: FavoriteItem) {
    if (viewModel.getItems().remove(item)) {
        viewModel.getAdvertisingFlow().value = HashSet(viewModel.getItems())
    }
}

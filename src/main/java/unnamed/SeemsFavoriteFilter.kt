package unnamed

// Pairs the config's current entry with the incoming entry/flag pair.
// (The config is a conversion result, its entry the output; MainViewModel.seemsFavorite combines with it.)
class SeemsFavoriteFilter :
    suspend (Transcription.Result, Pair<OutputResult, Boolean>?) -> Pair<OutputResult, Pair<OutputResult, Boolean>?> {
    /**
     * Only cfg.entry is read; the item pair is passed through unchanged.
     */
    override suspend fun invoke(cfg: Transcription.Result, item: Pair<OutputResult, Boolean>?) =
        cfg.output to item
}

package unnamed

// Pairs the config's current entry with the incoming entry/flag pair.
class SeemsFavoriteFilter :
    suspend (FlowOptions.ContentConfig, Pair<Entry, Boolean>) -> Pair<Entry, Pair<Entry, Boolean>> {
    /**
     * Only cfg.entry is read; the item pair is passed through unchanged.
     */
    override suspend fun invoke(cfg: FlowOptions.ContentConfig, item: Pair<Entry, Boolean>) =
        cfg.entry to item
}

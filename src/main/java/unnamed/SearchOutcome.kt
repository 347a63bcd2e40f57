package unnamed

/** Outcome of one law text search (BwbRepository.performSearch). */
sealed interface SearchOutcome : SearchState {
    override val query: String
}

/** The server's hits for [query], one per id, in the server's order. */
data class SearchSuccess(override val query: String, val results: List<BwbSearchResult>) : SearchOutcome

/** The search for [query] failed: no answer, an unsuccessful status, or a body that would not decode. */
data class SearchFailure(override val query: String, val e: Exception) : SearchOutcome

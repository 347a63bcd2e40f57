package unnamed

/**
 * State of the law text search for [query]: pending while the request runs, then its
 * [SearchOutcome] (SearchSuccess or SearchFailure).
 */
sealed interface SearchState {
    val query: String
}

/** The search for [query] was sent at [since] (SystemClock.elapsedRealtime) and has not answered yet. */
data class SearchPending(override val query: String, val since: Long) : SearchState

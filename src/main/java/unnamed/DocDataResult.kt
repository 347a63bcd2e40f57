package unnamed

/** Outcome of loading one law document with its parsed items (BwbRepository.fetchDocData). */
sealed interface DocDataResult {
    val bwbId: String

    /** The document's page state and its items in document order (flattenElements). */
    data class Loaded(override val bwbId: String, val page: LawState.LawLoaded, val elements: List<TocItem>) : DocDataResult

    /** The download, decoding or parsing failed; no cache file is left behind. */
    data class Failed(override val bwbId: String, val error: Exception) : DocDataResult
}

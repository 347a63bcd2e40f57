package unnamed

/** Outcome of loading one law document (BwbRepository.getDocContent). */
sealed interface DocContentResult {
    val bwbId: String

    /** The decoded document tree. */
    data class Loaded(override val bwbId: String, val doc: LawDomNode) : DocContentResult

    /** The download or decoding failed; no cache file is left behind. */
    data class Failed(override val bwbId: String, val error: Exception) : DocContentResult
}

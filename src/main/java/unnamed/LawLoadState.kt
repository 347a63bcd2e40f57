package unnamed

import nl.zalvonor.wetten.model.toc.DbToc

/**
 * A law's table of contents as the document view looks elements up in it (TocElementSelector,
 * TocCountLookup): loaded, with its entries by element key and each element's position in the
 * table, or failed.
 */
sealed interface LawLoadState {
    val bwbId: String

    data class Loaded(
        override val bwbId: String,
        val tocs: Map<String, DbToc>,
        val elementPositions: Map<String, Int>,
    ) : LawLoadState

    data class Failed(override val bwbId: String) : LawLoadState
}

package unnamed

import android.os.SystemClock
import nl.zalvonor.wetten.model.LawDossier
import nl.zalvonor.wetten.model.toc.DbToc

// The law view model's (WettenViewModel's) state types and its readings of BwbRepository's results.

/** A dossier as the view model lists it (LawDossierUtils.toDossierList's items). */
typealias DossierItem = LawDossier

/** The dossier list the dossier screen shows. */
data class DossierListState(val dossiers: List<LawDossier>)

/** The load state of one law document. */
sealed interface DocState {
    val id: String

    data class Loading(override val id: String, val startedAt: Long = SystemClock.elapsedRealtime()) : DocState

    data class Loaded(override val id: String, val doc: LawDomNode) : DocState

    data class Error(override val id: String, val message: String) : DocState
}

/** What loading one law gave: its tree and table of contents, or why it failed. */
sealed interface DocFetchResult {
    val id: String

    data class Success(override val id: String, val state: DocState.Loaded, val tocNodes: List<TocNode>) : DocFetchResult

    data class Failure(override val id: String, val message: String) : DocFetchResult
}

/** Details of a loaded law shown with it (its title). */
data class DocInfo(val id: String, val title: String?)

/** One entry of a law's table of contents: a structure element (boek … artikel) and the ones inside it. */
data class TocNode(val key: String, val type: String, val label: String, val text: String?, val children: List<TocNode>?)

/** A law's table of contents as the view model holds it: loaded (with its bookmarks by anchor), or failed. */
sealed interface TocResult {
    val bwbId: String

    data class Loaded(
        override val bwbId: String,
        val tocs: List<DbToc>,
        val bookmarks: Map<String, Int>,
        val byAnchor: Map<String, DbToc>
    ) : TocResult

    data class Failed(override val bwbId: String) : TocResult

    fun toTocLoadState(): TocLoadState<DbToc> = when (this) {
        is Loaded -> TocLoadState.LoadedToc(bwbId, tocs)
        is Failed -> TocLoadState.NullToc(bwbId)
    }
}

/** The anchor of a TOC entry in the law's text: the key after "<doc>.<index>." in its id. */
fun tocAnchor(toc: DbToc): String = toc.id.substringAfter('.').substringAfter('.')

private val tocTags = setOf("boek", "deel", "hoofdstuk", "titeldeel", "afdeling", "paragraaf", "subparagraaf", "artikel")

/** The structure elements of a law tree, each labelled by its <kop> (label, nr, titel). */
fun LawDomNode.tocNodes(): List<TocNode> = children.orEmpty().flatMap { child ->
    when {
        child.type == 1 -> emptyList()
        child.tagNameOrContent in tocTags -> {
            val kop = child.children.orEmpty().firstOrNull { it.type != 1 && it.tagNameOrContent == "kop" }
            fun part(tag: String) = kop?.children.orEmpty().firstOrNull { it.type != 1 && it.tagNameOrContent == tag }?.nodeText()
            val label = listOfNotNull(part("label"), part("nr")).joinToString(" ").ifEmpty { child.tagNameOrContent }
            listOf(TocNode(child.attrs?.get("id") ?: child.id, child.tagNameOrContent, label, part("titel"), child.tocNodes()))
        }
        else -> child.tocNodes()
    }
}

/** A law load as the view model reads it. */
suspend fun BwbRepository.loadDoc(bwbId: String): DocFetchResult = when (val result = getDocContent(bwbId)) {
    is DocContentResult.Loaded -> DocFetchResult.Success(bwbId, DocState.Loaded(bwbId, result.doc), result.doc.tocNodes())
    is DocContentResult.Failed -> DocFetchResult.Failure(bwbId, result.error.message ?: result.error.toString())
}

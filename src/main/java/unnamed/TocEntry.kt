package unnamed

import nl.zalvonor.wetten.model.toc.DbToc

/**
 * One row of a law's table of contents as the TOC pane shows it: the display part of
 * [TocItem2.ItmToc] (RenderTocKt and its lambdas call it "TocItem"; TocItem.java is the document
 * tree, not this).
 *
 * @param key the id of the stored [DbToc] (entries without an element id have their own key too);
 *   expansion is kept under it, and the element key (its last part, less a "TOC-" prefix) is
 *   opened (buildTocKey)
 * @param id the id of the stored [DbToc], unique within the table
 * @param tags heading parts shown under the label (formatTitleWithSubtitle)
 * @param level nesting depth, 0 for the top level
 * @param parentId the key (id) of the parent entry, null at the top level
 */
data class TocEntry(
    val key: String,
    val id: String,
    val tags: List<String>?,
    val level: Int,
    @get:JvmName("hasChildren") val hasChildren: Boolean,
    val label: String,
    val title: String?,
    val parentId: String?,
) {
    val depth: Int get() = level

    val sublabel: String? get() = title
}

/**
 * The element key of a stored TOC id "<docId with '.'→'`'>.<index>.<key>" (NoteAppSearchManager's
 * id form); an id of another form is its own key.
 */
fun tocKeyOf(tocId: String): String {
    val parts = tocId.split('.', limit = 3)
    return if (parts.size == 3 && parts[1].all { it.isDigit() }) parts[2] else tocId
}

/**
 * The TOC row for [item], the [index]th entry of the sorted, pre-order list [tocs]: an entry has
 * children when the entry after it names it as its parent.
 */
fun buildItmToc(tocs: List<DbToc>, index: Int, item: DbToc): TocItem2.ItmToc {
    val next = tocs.getOrNull(index + 1)
    val entry = TocEntry(
        key = item.id,
        id = item.id,
        tags = item.range,
        level = item.depth,
        hasChildren = next != null && next.parentId == item.id,
        label = item.label,
        title = item.sublabel,
        parentId = item.parentId,
    )
    return TocItem2.ItmToc(item.id, item, entry)
}

/** The TOC rows of one law, in order. */
fun buildItmTocs(tocs: List<DbToc>): List<TocItem2.ItmToc> = tocs.mapIndexed { index, item -> buildItmToc(tocs, index, item) }

@file:JvmName("TocAnchorsKt")

package unnamed

import nl.zalvonor.wetten.model.toc.DbToc

/**
 * The anchor of a table-of-contents entry in the document (its element key): the part of the entry id
 * "<docId>.<index>.<key>" (WettenViewModel.addTocs) after the index; null for an id not in that form.
 */
val DbToc.anchor: String?
    get() {
        val first = id.indexOf('.')
        if (first < 0) return null
        val second = id.indexOf('.', first + 1)
        return if (second < 0) null else id.substring(second + 1)
    }

/*
 * Builds a display map with entries only for selected doc ids, turning each doc's TOC load state
 * into the matching state over display items.
 */
package unnamed

import nl.zalvonor.wetten.model.toc.DbToc

class TocForDisplay {
    suspend fun buildDisplayMap(tocMap: Map<String, TocLoadState<DbToc>>, selectedKeys: Set<String>): Map<String, TocLoadState<TocItem2.ItmToc>> {
        return tocMap.mapNotNull { entry ->
            val id = entry.key;
            val value = entry.value;
            // only selected docs get a display entry
            val itmToc: TocLoadState<TocItem2.ItmToc>? = if (selectedKeys.contains(id)) {
                // Any state other than LoadingToc or LoadedToc maps to NullToc for that id.
                when (value) {
                    is TocLoadState.LoadingToc -> TocLoadState.LoadingToc(id)
                    is TocLoadState.LoadedToc -> {
                        val tocs = value.toc;
                        // Each item is built from the full list plus its own index; mapIndexed
                        // keeps the order and length.
                        TocLoadState.LoadedToc(id, tocs.mapIndexed { index, item -> buildItmToc(tocs, index, item) })
                    }
                    else -> TocLoadState.NullToc(id)
                }
            } else null;
            if (itmToc != null) entry.key to itmToc else null
        }.toMap();
    }
}

package unnamed

class TocForDisplay {
    suspend fun buildDisplayMap(tocMap: Map<String, TocLoadState>, selectedKeys: Set<String>): Map<String, DisplayToc<TocItem2.ItmToc>> {
        return tocMap.mapNotNull { entry ->
            val id = entry.key;
            val value = entry.value;
            // only selected docs get a display entry
            val itmToc: DisplayToc<TocItem2.ItmToc>? = if (selectedKeys.contains(id)) {
                when (value) {
                    is TocLoadState.Loading -> DisplayToc.LoadingToc(id)
                    is TocLoadState.Loaded -> {
                        val tocs = value.toc;
                        // Each item is built from the full list and its index.
                        DisplayToc.LoadedToc(id, tocs.mapIndexed { index, item -> buildItmToc(tocs, index, item) })
                    }
                    is TocLoadState.Null -> DisplayToc.NullToc(value.id)
                }
            } else null;
            // Unselected ids are dropped, so the result holds only ids found in both tocMap and
            // selectedKeys.
            if (itmToc != null) entry.key to itmToc else null
        }.toMap();
    }
}

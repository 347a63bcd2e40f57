package unnamed

import nl.zalvonor.wetten.model.LawDoc

/** The law documents the reader knows, by their BWB id (the law view model's docs; TocContentKt reads the open law's title from it). */
data class LawDocs(val docs: Map<String, LawDoc>)

package unnamed

import androidx.compose.runtime.Composable
import nl.zalvonor.wetten.WettenZoekerActivity
import nl.zalvonor.wetten.model.toc.DbToc

/**
 * The doc route's sidebar (EntryContent): the table of contents of law [id], rendered by task Q's
 * TocContentKt.tocContent once that is built; until then it shows nothing (recorded in the notes).
 */
@Composable
fun WettenZoekerActivity.tocContent(
    id: String?,
    closeSidebar: () -> Unit,
    selectToc: (DbToc, Int) -> Unit,
    openNewLaw: (String, String?) -> Unit,
    setPage: () -> Unit,
) {
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import nl.zalvonor.wetten.WettenZoekerActivity
import nl.zalvonor.wetten.model.toc.DbToc

/**
 * The table of contents of law [id] (TocContentKt.tocContent), shown in the doc route's sidebar
 * (EntryContent) and on the "toc/{id}" route (TocScreen). While it shows, the law is subscribed
 * (its chapter count), so the view model loads the law and its table of contents.
 *
 * @param setPage the pane's "open law" button
 */
@Composable
fun WettenZoekerActivity.tocContent(
    id: String?,
    closeSidebar: () -> Unit,
    selectToc: (DbToc, Int) -> Unit,
    openNewLaw: (String, String?) -> Unit,
    setPage: () -> Unit,
) {
    if (id != null) {
        DisposableEffect(id) {
            viewModel.incrementChapterCount(id)
            onDispose { viewModel.decrementChapterCount(id) }
        }
    }
    // A tapped entry hands on the id of its stored TOC entry ("<docId>.<index>.<key>"): the law
    // it opens is the document part of that id.
    val openEntry: (String, String?) -> Unit = { tocId, element -> openNewLaw(lawIdOf(tocId), element) }
    TocContentKt.tocContent(this, id, closeSidebar, selectToc, openEntry, setPage, currentComposer, 0, 0)
}

/** The BWB id of a stored TOC entry id "<docId with '.'→'`'>.<index>.<key>"; a BWB id is its own. */
fun lawIdOf(tocId: String): String = tocId.substringBefore('.').replace('`', '.')

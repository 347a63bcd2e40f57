package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The page the doc route shows (job 3.1): a law document by the first commit's RenderDocKt composables.
 *
 * - [docId]: the document the route names (null: none).
 * - [doc]: the parsed document once loaded (RenderDocKt.parseDocument), else null.
 * - [failure]: the failed load, else null.
 * - [loading]: true while [docId] is being loaded.
 * - [markedFromDb]: the stored marks, element id to colour (0 or absent = not marked).
 * - [markItemInDb]: stores a mark (element id, colour; 0 removes it).
 * - [load]: loads (or reloads) a document by id; called on entering the page for a document that is not
 *   loaded yet, and by the retry buttons.
 * - [notifyErrs]: receives the document's parse errors.
 *
 * Shows "Document wordt ingelezen" while loading, "Document kon niet laden: …" with retry after a failure,
 * the document once loaded, else "Geen document geladen" with retry.
 */
@Composable
fun LawDocScreen(
    docId: String?,
    doc: LoadedDoc?,
    failure: DocLoadState.Failed?,
    loading: Boolean,
    markedFromDb: State<Map<String, Int>>,
    markItemInDb: (String, Int) -> Unit,
    load: (String) -> Unit,
    notifyErrs: (List<String>) -> Unit = {},
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    val loaded = doc != null && doc.docId == docId
    val failed = failure != null && failure.id == docId
    // Entering the page for a document that is neither loaded nor loading starts its load.
    LaunchedEffect(docId) {
        if (docId != null && !loaded && !failed && !loading) load(docId)
    }
    LaunchedEffect(doc) {
        if (doc != null && doc.errs.isNotEmpty()) notifyErrs(doc.errs.toList())
    }
    val composer = currentComposer
    when {
        failed -> RenderDocKt.DocLoadFailedRetry(failure!!, load, composer, 0)
        loaded -> RenderDocKt.DocLoaded(doc!!, listState, modifier, markedFromDb, markItemInDb, notifyErrs, composer, 0)
        loading && docId != null -> RenderDocKt.DocLoading(docId, composer, 0)
        else -> RenderDocKt.NoDocLoadedRetry(docId ?: "", { id: String -> if (id.isNotEmpty()) load(id) }, composer, 0)
    }
}

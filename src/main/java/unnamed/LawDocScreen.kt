package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalvonor.wetten.model.LawArticle

/**
 * The page the doc route shows: a law document by the first commit's RenderDocKt composables.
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
 * the document once loaded, with its quick-scroll bar where the page has room for it, else "Geen document geladen" with retry.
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
        // The quick-scroll bar stands beside the list, so it takes no tap meant for the text.
        loaded -> BoxWithConstraints(modifier) {
            val height = maxHeight
            Row {
                Box(Modifier.weight(1f)) {
                    RenderDocKt.DocLoaded(doc!!, listState, Modifier.fillMaxSize(), markedFromDb, markItemInDb, notifyErrs, currentComposer, 0)
                }
                // The bar's track is the page's height less 96 dp (lawDocQuickScroll); a page without that room, as
                // when the search results below take the screen, has no bar.
                if (height > 96.dp) ArticleQuickScroll(doc, listState, height)
            }
        }
        loading && docId != null -> RenderDocKt.DocLoading(docId, composer, 0)
        else -> RenderDocKt.NoDocLoadedRetry(docId ?: "", { id: String -> if (id.isNotEmpty()) load(id) }, composer, 0)
    }
}

/**
 * The law's quick-scroll bar (QuickScrollKt.lawDocQuickScroll) for its list, on the page's [height]: one slot
 * per article, the list index of each (the list shows its top rule before the document's items). A law without
 * articles has no bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ArticleQuickScroll(doc: LoadedDoc, listState: LazyListState, height: Dp) {
    val starts = remember(doc) { doc.items.indices.filter { doc.items[it] is TocItem.ArticleItem } }
    val articles = remember(doc) {
        mutableStateOf(starts.map {
            val article = doc.items[it] as TocItem.ArticleItem
            LawArticle(article.elId, ArticleRenderer.toAnnotatedString(article).text.substringBefore('\n'), "zalvonor")
        })
    }
    if (articles.value.isEmpty()) return
    val indexById = remember(doc) { mutableStateOf(articles.value.map { it.id }.zip(starts.map { it + 1 }).toMap()) }
    val byIndex = remember(doc) {
        mutableStateOf(EntryIndex(starts.map { it + 1 }.toIntArray(), articles.value.mapIndexed { i, it -> PageItem(i, it) }))
    }
    lawDocQuickScroll(
        Modifier,
        height,
        articles,
        remember { mutableStateOf(null) },
        rememberCoroutineScope(),
        rememberTopAppBarState(),
        listState,
        remember { mutableStateOf(null) },
        articles.value,
        indexById,
        byIndex,
    )
}

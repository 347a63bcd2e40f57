/*
 * Fills a lazy list with one row per result of a successful search, and puts a divider after each
 * row. Each row gets the current query, the dossier index and the open callback.
 */
package nl.zalvonor.wetten

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import nl.zalvonor.wetten.model.LawDoc
import unnamed.BwbSearchResultKt
import unnamed.SearchState
import unnamed.SearchSuccess
import unnamed.DossierIndex
import unnamed.LightDividerKt

class SearchResultsLazyList(
    private val results: SearchState,
    private val onOpen: Function2<String, LawDoc, Unit>,
    private val dossiers: State<DossierIndex>,
    private val query: State<String>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        buildLazyList(p1)
    }

    fun buildLazyList(lazyList: LazyListScope) {
        // Precondition: results must be a SearchSuccess; any other SearchState makes this cast
        // throw ClassCastException.
        val list = (results as SearchSuccess).results
        // Keying by item id lets each row's remembered expanded flag follow its item when the list
        // changes. Duplicate ids make the lazy list throw.
        lazyList.itemsIndexed(
            list,
            key = { _, item -> item.id },
            contentType = { _, _ -> "search-result" }
        ) { _, item ->
            // Each result keeps its own expanded flag.
            val expanded = remember { mutableStateOf(false) }
            // query.value is read inside each item, so a change to the query recomposes the
            // visible rows.
            BwbSearchResultKt.BwbSearchResult_q1K8TzM(expanded, item,
                query.value, onOpen, dossiers, currentComposer, 0
            )
            LightDividerKt.LightDivider(0f, 0f, 0f, currentComposer, 0, 7)
        }
    }
}

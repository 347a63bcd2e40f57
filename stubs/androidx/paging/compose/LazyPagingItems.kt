// Stands in for androidx.paging:paging-compose (LazyPagingItems, collectAsLazyPagingItems, items).
// The registry serves paging-compose only from 3.4.0 on, which needs Compose 1.10 and lifecycle
// 2.9.2; this build is on Compose 1.7.6, so the artifact can't be had here. This is a small working
// replacement with only the members the app calls, over the served paging-common 3.3.6: the
// Flow<PagingData> is collected into a PagingDataPresenter, whose snapshot feeds Compose state;
// get() reports the accessed index so the next pages load.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/** The pages of a Flow<PagingData> as Compose state: item count, items by index, load states. */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            updateItemSnapshotList()
        }
    }

    /** The items presented so far (null where a placeholder stands). */
    var itemSnapshotList by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int
        get() = itemSnapshotList.size

    /** The load states of the source and mediator. */
    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value ?: CombinedLoadStates(
            refresh = LoadState.Loading,
            prepend = LoadState.NotLoading(false),
            append = LoadState.NotLoading(false),
            source = LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
        )
    )
        private set

    private fun updateItemSnapshotList() {
        itemSnapshotList = presenter.snapshot()
    }

    /** The item at [index]; reading it tells the pager which part of the list is in view. */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    /** The item at [index], without triggering a load. */
    fun peek(index: Int): T? = itemSnapshotList[index]

    fun itemSnapshotList(): ItemSnapshotList<T> = itemSnapshotList

    /** Reloads the data from the start. */
    fun refresh() {
        presenter.refresh()
    }

    /** Retries the last failed load. */
    fun retry() {
        presenter.retry()
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.collect { if (it != null) loadState = it }
    }
}

/** Collects this flow of pages for as long as the caller stays in the composition. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) {
        withContext(Dispatchers.Main) { items.collectPagingData() }
    }
    LaunchedEffect(items) {
        items.collectLoadState()
    }
    return items
}

/** Adds one list item per paged item; [key] gives stable keys where the item is loaded. */
fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit
) {
    items(
        count = items.itemCount,
        key = if (key == null) null else { index ->
            val item = items.peek(index)
            if (item == null) index else key(item)
        }
    ) { index ->
        itemContent(items[index])
    }
}

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListMapFlow<T>(private val upstream: Flow<List<T>>) : Flow<ItemList> {

    /**
     * Each collect re-collects upstream, turning every list into one ItemList.
     */
    override suspend fun collect(collector: FlowCollector<ItemList>) =
        upstream.collect(ListMapCollector(collector))
}

/*
 * Maps a list flow to an ItemList flow; collection routes every upstream list through
 * ListMapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListMapFlow<T : CharacterType>(private val upstream: Flow<List<T>>) : Flow<ItemList<T>> {

    override suspend fun collect(collector: FlowCollector<ItemList<T>>) =
        upstream.collect(ListMapCollector(collector))
}

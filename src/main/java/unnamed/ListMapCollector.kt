/*
 * Wraps each emitted list in a new AlphabetItemList before passing it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListMapCollector<T : CharacterType>(private val collector: FlowCollector<ItemList<T>>) : FlowCollector<List<T>> {

    override suspend fun emit(value: List<T>) = collector.emit(AlphabetItemList(value))
}

/*
 * Forwards true downstream for each non-empty favorites set, and false for each empty one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FavoritesNonEmptyCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Set<*>> {

    override suspend fun emit(favorites: Set<*>) {
        return downstream.emit(!favorites.isEmpty())
    }
}

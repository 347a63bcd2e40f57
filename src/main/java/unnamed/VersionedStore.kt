/*
 * Pairs each value with an increasing version, so publishing an equal value still changes the
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

class VersionedStore<T: Any> (init: T? = null) {
    val state = MutableStateFlow(Int.MIN_VALUE to init)
    /**
     * Drops the initial null, so collectors see nothing until the first publish.
     */
    val flow = state.mapNotNull { it.second }

    fun publish(data: T) {
        state.value = (state.value.first + 1) to data
    }

}

/*
 * Wraps each settings value's source in SourceData with a null second argument and emits it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SourceMapCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<SettingsState> {
    override suspend fun emit(value: SettingsState) {
        val source = SourceData(value.source(), null) as T
        downstream.emit(source)
    }
}

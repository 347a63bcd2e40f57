package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Holds a [DictionaryState] per dictionary key [K]; [V] is the count a download brings. */
interface DictionaryStateSource<K, V> {
    val state: MutableStateFlow<Map<K, DictionaryState<V>>>

    /** The state of [key]; a dictionary that was never downloaded is idle with no count. */
    fun stateFor(key: K): DictionaryState<V> = state.value[key] ?: DictionaryState.Loaded<V>(null, 0)

    fun markDownloading(key: K) {
        state.update { states ->
            val current: DictionaryState<V> = states[key] ?: DictionaryState.Loaded<V>(null, 0)
            val idle: DictionaryState.Loaded<V> = when (current) {
                is DictionaryState.Loaded -> current
                is DictionaryState.Downloading -> current.previous
            }
            states + (key to DictionaryState.Downloading<V>(idle))
        }
    }

    /**
     * Ends the download of [key] with [count] entries (a zero count is a failed download). A download
     * that was cancelled meanwhile leaves the previous count in place.
     */
    fun finishDownload(count: V, key: K, limit: Short) {
        state.update { states ->
            val current = states[key]
            val previous: DictionaryState.Loaded<V> = when (current) {
                is DictionaryState.Loaded -> current
                is DictionaryState.Downloading -> current.previous
                null -> DictionaryState.Loaded<V>(null, 0)
            }
            val failed = count == null || count == 0
            val next: DictionaryState<V> = when {
                current is DictionaryState.Downloading && current.cancelled ->
                    DictionaryState.Loaded<V>(previous.count, previous.failures)
                failed -> DictionaryState.Loaded<V>(previous.count, previous.failures + 1)
                else -> DictionaryState.Loaded<V>(count, 0)
            }
            states + (key to next)
        }
    }
}

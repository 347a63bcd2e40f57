/*
 * Turns a stream of DataStore Preferences into a stream of Booleans for one alphabet. Collecting
 * it wraps the caller's collector, and each Preferences snapshot from source becomes one emitted
 * value: the value stored under the entry's key, or APP.get().alphabetSupportsSpecialCharacters
 * for the entry's alphabet when that key is unset.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialCharEnabledFlow(
    private val source: Flow<Preferences>,
    private val entry: Map.Entry<Short, Preferences.Key<Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(SpecialCharEnabledCollector(collector, entry))

    private class SpecialCharEnabledCollector(
        private val collector: FlowCollector<Boolean>,
        private val entry: Map.Entry<Short, Preferences.Key<Boolean>>
    ) : FlowCollector<Preferences> {
        // An unset key falls back to the app configuration (on where the alphabet supports special characters).
        override suspend fun emit(prefs: Preferences) =
            collector.emit(prefs[entry.value] ?: APP.get().alphabetSupportsSpecialCharacters(entry.key))
    }
}

/*
 * Transliterates the given text with settings built around the given code, then, on the main
 * thread, stores the result in the cache under that code and passes it to the callback.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ReconstructSourceProducer(
    private val text: String,
    private val code: Short,
    private val cache: MutableMap<Short, ReconstructedSource>,
    private val callback: (ReconstructedSource) -> Unit
) {
    suspend fun reconstruct() {
        val fakeSettings = TransliterationSettings(
            0x1FF,
            code,
            0x1FF,
            AppConfig.get().defaultWordSeparator(), "", -1, false, false, setOf(" "),
            null, emptySet(), false, false
        )
        val result = Converters.transliterate(text, fakeSettings)
        withContext(Dispatchers.Main) {
            cache[code] = result
            // The cache is written before this check, so a cancellation arriving after the switch
            // to Main skips only the callback.
            if (isActive) {
                callback(result)
            }
        }
    }
}

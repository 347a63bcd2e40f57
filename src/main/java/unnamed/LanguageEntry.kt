package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * One switch of the write settings (an alphabet feature such as "join", or "use_special_characters")
 * with its stored key per output alphabet, and the alphabets where it is on by default.
 */
abstract class LanguageEntry(val name: String) {
    abstract val keys: Map<Short, Preferences.Key<Boolean>>

    abstract val defaults: Set<Short>

    /** Adds a stored key for the switch in one more alphabet. */
    abstract fun addRemote(alphabet: Short)
}

/**
 * A feature switch: a key "<alphabet>_<name>" for each alphabet that offers the feature; alphabets
 * outside [outLangs] get none.
 */
class LanguageEntryImpl(private val outLangs: ShortArray, name: String) : LanguageEntry(name) {
    private val keyMap: MutableMap<Short, Preferences.Key<Boolean>> = LinkedHashMap()

    override val keys: Map<Short, Preferences.Key<Boolean>> get() = keyMap

    override val defaults: Set<Short> get() = emptySet()

    override fun addRemote(alphabet: Short) {
        if (outLangs.contains(alphabet)) {
            keyMap.getOrPut(alphabet) { booleanPreferencesKey(alphabet.toString() + "_" + name) }
        }
    }
}

/** The settings' switches that every output alphabet has, each with its default per alphabet. */
object FeatureFlags {
    fun create(name: String, outLangs: ShortArray, enabledByDefault: (Short) -> Boolean): LanguageEntry {
        val entry = LanguageEntryImpl(outLangs, name)
        outLangs.forEach { entry.addRemote(it) }
        val onByDefault = outLangs.filter(enabledByDefault).toSet()
        return object : LanguageEntry(name) {
            override val keys: Map<Short, Preferences.Key<Boolean>> get() = entry.keys

            override val defaults: Set<Short> get() = onByDefault

            override fun addRemote(alphabet: Short) = entry.addRemote(alphabet)
        }
    }
}

/** The output alphabets the settings store keeps switches for. */
class LanguageSet(private val codes: ShortArray) {
    fun codes(): ShortArray = codes
}

/** The view model's name for the set of output languages. */
typealias LanguageRegistry = LanguageSet

/** Which alphabet's feature switches apply to a transcription from one alphabet to another. */
object SpecialCharCodes {
    /** No output alphabet chosen. */
    const val NONE: Short = 511

    /** The output alphabet's switches; with no output alphabet, the input alphabet's. */
    fun combine(from: Short, to: Short): Short = if (to == NONE) from else to
}

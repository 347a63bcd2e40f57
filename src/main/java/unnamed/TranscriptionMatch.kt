package unnamed

/** What the phonetic dictionary found for a name of the input: key type [K], value type [V]. */
interface TranscriptionMatch<K, V>

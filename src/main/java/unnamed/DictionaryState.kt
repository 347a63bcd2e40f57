package unnamed

/**
 * Where a downloadable dictionary stands: [Loaded] (idle, with the size of the last download, also
 * after a failed one) or [Downloading].
 */
sealed class DictionaryState<V> {

    /**
     * Idle. [count] is what the last download brought (null before the first one); [failures]
     * counts the downloads in a row that brought nothing, and each of them delays the next try.
     */
    class Loaded<V>(val count: V?, val failures: Int) : DictionaryState<V>() {
        /** 0 for the first try, then 10 s more for each failed one, at most 30 s. */
        fun downloadDelayMillis(): Long = minOf(failures * 10_000L, 30_000L)
    }

    /**
     * A download is under way. Another dictionary's download may ask this one to stop ([cancel]);
     * [keep] withdraws that request. A cancelled download's result is not kept as the count.
     */
    class Downloading<V>(val previous: Loaded<V>) : DictionaryState<V>() {
        @Volatile
        var cancelled: Boolean = false
            private set

        fun cancel() {
            cancelled = true
        }

        fun keep() {
            cancelled = false
        }
    }
}

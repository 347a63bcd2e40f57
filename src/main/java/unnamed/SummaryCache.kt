package unnamed

import android.util.LruCache

/**
 * Simple LRU cache that keeps up to 50 search result summaries in memory.
 */
class SummaryCache : LruCache<String, BwbSearchResult>(50) {
    /**
     * Every entry counts as 1, so the capacity of 50 is an entry count.
     */
    override fun sizeOf(
        key: String,
        value: BwbSearchResult,
    ): Int = 1
}

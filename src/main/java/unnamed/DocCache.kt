package unnamed

import android.util.LruCache

/**
 * Simple LRU cache that keeps a small number of decoded law documents in memory.
 * The key is the BWB identifier of the law.
 */
class DocCache : LruCache<String, LawDomNode>(3) {
    /**
     * Every entry counts as 1, so the cache holds at most three documents whatever their size.
     */
    override fun sizeOf(
        key: String,
        value: LawDomNode,
    ): Int = 1
}

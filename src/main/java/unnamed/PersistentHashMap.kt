/*
 * An immutable hash map stored in a trie of TrieNode. put and remove return a new map that shares
 * nodes with this one, or this same instance when the trie reports no change. The entry, key and
 * value views and the builder all wrap the map.
 */
package unnamed

internal class PersistentHashMap<K, V>(
    internal val node: TrieNode<K, V>,
    override val size: Int)
    : AbstractMap<K, V>(), PersistentMap<K, V> {

    override val entries: ImmutableSet<Map.Entry<K, V>> get() = PersistentHashMapEntries(this)

    override val keys: ImmutableSet<K> get() = PersistentHashMapKeys(this)
    override val values: ImmutableCollection<V>  get() = PersistentHashMapValues(this)

    fun put(key: K, value: V): PersistentHashMap<K, V> {
        // A null result from node.put means the key already held this mapping, so the map itself
        // is returned; otherwise sizeDelta from the result adjusts size.
        val newNode = node.put(key.hashCode(), key, value, 0) ?: return this
        return PersistentHashMap(newNode.node, size + newNode.sizeDelta)
    }

    fun remove(key: K): PersistentHashMap<K, V> {
        val newNode = node.remove(key.hashCode(), key, 0)
        // The same root by identity means the key was absent; a null root means the last entry was
        // removed.
        if (node === newNode) return this
        if (newNode == null) return PersistentHashMap.emptyOf()

        return PersistentHashMap(newNode, size - 1)
    }

    override fun get(key: K): V? {
        return node.get(key.hashCode(), key, 0)
    }

    override fun containsKey(key: K): Boolean {
        return node.containsKey(key.hashCode(), key, 0)
    }

    override fun builder(): PersistentHashMapBuilder<K, V> = PersistentHashMapBuilder(this)

    companion object {
        private val empty = PersistentHashMap(TrieNode.EMPTY, 0)
        // One empty instance is reused for every K and V through an unchecked cast.
        fun <K, V> emptyOf(): PersistentHashMap<K, V> = empty as PersistentHashMap<K, V>
    }
}

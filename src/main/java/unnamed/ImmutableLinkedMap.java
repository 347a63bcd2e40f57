/*
 * Insertion-ordered map that can be frozen: every mutator calls checkMutable first, and
 * makeImmutable clears the public mutable flag so later writes throw
 * UnsupportedOperationException. put and putAll also pass keys and values through
 * MessageMerger.checkNotNullValue before storing. equals and hashCode treat byte[] values by
 * content rather than identity, through valuesEqual and valueHashCode, so maps holding equal byte
 * arrays match. EMPTY is one shared instance frozen at class load, while copy gives a fresh,
 * writable map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final ImmutableLinkedMap EMPTY;
    public boolean mutable = true;

    static {
        // Frozen right after creation, so any put, putAll, remove or clear on EMPTY throws.
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap<>();
        EMPTY = immutableLinkedMap;
        immutableLinkedMap.makeImmutable();
    }

    public ImmutableLinkedMap() {
    }

    public ImmutableLinkedMap(Map<K, V> map) {
        super(map);
    }

    /**
     * Sums key hash XOR value hash over all entries, so entry order does not change the result;
     * e.g. entries hashing (3,5) and (1,1) give 6 + 0 = 6.
     */
    public static <K, V> int mapHashCode(Map<K, V> map) {
        int result = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            result += valueHashCode(entry.getKey()) ^ valueHashCode(entry.getValue());
        }
        return result;
    }

    public static int valueHashCode(Object value) {
        if (value instanceof byte[]) {
            return MessageMerger.hashBytes((byte[]) value);
        }
        // Values of type MessageMerger.UnhashableValue make hashing the whole map throw.
        if (!(value instanceof MessageMerger.UnhashableValue)) {
            return value.hashCode();
        }
        throw new UnsupportedOperationException();
    }

    public static void checkNoNullEntries(Map<?, ?> map) {
        for (Object key : map.keySet()) {
            MessageMerger.checkNotNullValue(key);
            MessageMerger.checkNotNullValue(map.get(key));
        }
    }

    public static <K, V> ImmutableLinkedMap<K, V> empty() {
        return EMPTY;
    }

    public static boolean valuesEqual(Object v1, Object v2) {
        // Byte arrays are compared element by element, matching the content hash in valueHashCode
        // so equal maps also hash alike.
        if ((v1 instanceof byte[]) && (v2 instanceof byte[])) {
            return Arrays.equals((byte[]) v1, (byte[]) v2);
        }
        return v1.equals(v2);
    }

    /**
     * Identity and size are checked first; then each key of m1 must be in m2 with an equal value,
     * which together with equal sizes means the key sets match.
     */
    public static <K, V> boolean mapsEqual(Map<K, V> m1, Map<K, V> m2) {
        if (m1 == m2) {
            return true;
        }
        if (m1.size() != m2.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : m1.entrySet()) {
            if (!m2.containsKey(entry.getKey()) || !valuesEqual(entry.getValue(), m2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    public final void checkMutable() {
        if (!isMutable()) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public boolean equals(Object object) {
        return (object instanceof Map) && mapsEqual(this, (Map) object);
    }

    @Override
    public int hashCode() {
        return mapHashCode(this);
    }

    public boolean isMutable() {
        return this.mutable;
    }

    public void makeImmutable() {
        this.mutable = false;
    }

    /**
     * checkMutable runs even when other is empty, so a frozen map rejects the call whatever its
     * argument.
     */
    public void addAllChecked(ImmutableLinkedMap<K, V> other) {
        checkMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    public ImmutableLinkedMap<K, V> copy() {
        // Both branches use a constructor whose mutable field starts true, so the copy is writable
        // even when this map is frozen.
        return isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(this);
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        MessageMerger.checkNotNullValue(key);
        MessageMerger.checkNotNullValue(value);
        return (V) super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // All incoming entries are checked before super.putAll copies any of them.
        checkNoNullEntries(map);
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return (V) super.remove(key);
    }
}

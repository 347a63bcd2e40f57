/*
 * Exposes a MutableMapBuilder's entries as a live set. Size, clear, membership and removal go
 * straight to the builder, iteration walks the builder through MapBuilderEntriesIterator, and
 * adding is refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapBuilderEntrySet<K, V> extends AbstractEntrySet<Map.Entry<K, V>, K, V> {
   public final MutableMapBuilder<K, V> builder;

   public MapBuilderEntrySet(MutableMapBuilder<K, V> builder) {
      super();
      Intrinsics.checkNotNullParameter(builder, "builder");
      this.builder = builder;
   }

   @Override
   public int getSize() {
      return this.builder.size();
   }

   @Override
   public void clear() {
      this.builder.clear();
   }

   @Override
   public boolean containsEntry(Map.Entry<? extends K, ? extends V> element) {
      Intrinsics.checkNotNullParameter(element, "element");
      V value = this.builder.get(element.getKey());
      // A null lookup is ambiguous, since the key may be missing or mapped to null. For entry (k,
      // null) the result is true only if containsKey(k); for (k, v) with v non-null, it is true
      // only when the stored value equals v.
      return value != null ? Intrinsics.areEqual(value, element.getValue()) : element.getValue() == null && this.builder.containsKey(element.getKey());
   }

   @Override
   public boolean removeEntry(Map.Entry<? extends K, ? extends V> element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // The entry is removed only while its key maps to the entry's value; a matching key holding
      // another value stays.
      return this.builder.remove(element.getKey(), element.getValue());
   }

   @Override
   public Iterator<Map.Entry<K, V>> iterator() {
      return new MapBuilderEntriesIterator<>(this.builder);
   }

   @Override
   public boolean add(Map.Entry<K, V> element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // A null element fails the null check before UnsupportedOperationException is reached.
      throw new UnsupportedOperationException();
   }
}

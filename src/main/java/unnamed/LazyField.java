/*
 * Wraps a MessageLite2 held in value, so that equality, hashing and text all use the message that
 * resolve produces from it rather than the wrapper. EntryIterator and LazyEntry let a map whose
 * values may be LazyField instances be iterated as if it held the resolved messages.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyFieldBase {
   public MessageLite2 value;

   @Override
   public boolean equals (final Object o) {
      // Delegates to the resolved message, so o is compared with that message as given and is not
      // resolved itself.
      return getValue3().equals(o);
   }

   public MessageLite2 getValue3 () {
      return resolve(value);
   }

   @Override
   public int hashCode () {
      return getValue3().hashCode();
   }

   @Override
   public String toString () {
      return getValue3().toString();
   }

   public static class EntryIterator<K> implements Iterator<Map.Entry<K, Object>> {
      public Iterator<Map.Entry<K, Object>> entries;

      public EntryIterator (final Iterator<Map.Entry<K, Object>> entries) {
         this.entries = entries;
      }

      @Override
      @SuppressWarnings("unchecked")
      public Map.Entry<K, Object> next () {
         final Map.Entry<K, ?> entry = (Map.Entry<K, ?>) entries.next();
         // Lazy values are wrapped so callers see the resolved message
         if (entry.getValue() instanceof LazyField) return new LazyEntry(entry);
         // Other entries pass through unchanged; the cast only retypes them.
         return (Map.Entry<K, Object>) entry;
      }

      @Override
      public boolean hasNext () {
         return entries.hasNext();
      }

      @Override
      public void remove () {
         // Removes the last entry returned by the wrapped iterator, including one that next handed
         // out wrapped.
         entries.remove();
      }
   }

   public static class LazyEntry<K> implements Map.Entry<K, Object> {
      public Map.Entry<K, LazyField> entry;

      public LazyEntry (final Map.Entry<K, LazyField> entry) {
         this.entry = entry;
      }

      public LazyField getLazyField () {
         return entry.getValue();
      }

      @Override
      public K getKey () {
         return entry.getKey();
      }

      @Override
      @SuppressWarnings("unchecked")
      public Object getValue () {
         final LazyField lazyField = entry.getValue();
         // A null LazyField reads as a null value instead of throwing.
         return lazyField == null ? null : lazyField.getValue3();
      }

      @Override
      public Object setValue (final Object value) {
         if (!(value instanceof MessageLite2)) {
            throw new IllegalArgumentException(
               "LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
         }
         // A non-message value is rejected before the stored LazyField is touched; the return
         // value is whatever setMessage returns.
         return entry.getValue().setMessage((MessageLite2) value);
      }
   }
}

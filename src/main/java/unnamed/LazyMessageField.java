/*
 * Wraps a ProtoMessage that the base class resolves on demand, and adapts map entries and
 * iterators so callers see resolved messages instead of the wrappers. equals, hashCode and
 * toString resolve the value first and then delegate to it. LazyIterator wraps each entry whose
 * value is a LazyMessageField in a LazyEntry. A LazyEntry resolves the message on read and accepts
 * only ProtoMessage values on write.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyMessageField extends LazyFieldBase {
   public ProtoMessage value;

   @Override
   public boolean equals(Object other) {
      ProtoMessage current = this.getValue();
      return current.equals(other);
   }

   public ProtoMessage getValue() {
      // Passes the stored field to the base class's resolveValue, and that method decides what is
      // returned.
      return this.resolveValue(this.value);
   }

   @Override
   public int hashCode() {
      ProtoMessage current = this.getValue();
      return current.hashCode();
   }

   @Override
   public String toString() {
      ProtoMessage current = this.getValue();
      return current.toString();
   }

   public static class LazyEntry<K> implements Map.Entry<K, Object> {
      public Map.Entry<K, LazyMessageField> entry;

      public LazyEntry(Map.Entry<K, LazyMessageField> entry) {
         this.entry = entry;
      }

      public LazyMessageField getField() {
         return this.entry.getValue();
      }

      @Override
      public K getKey() {
         return this.entry.getKey();
      }

      @Override
      public Object getValue() {
         LazyMessageField field = this.entry.getValue();
         // A missing field reads as null instead of failing on the resolve call.
         if (field == null) {
            return null;
         } else {
            return field.getValue();
         }
      }

      @Override
      public Object setValue(Object value) {
         if (value instanceof ProtoMessage) {
            // Replaces the wrapped field's message and returns whatever replaceValue returns; any
            // other value type throws.
            return this.entry.getValue().replaceValue((ProtoMessage)value);
         } else {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
         }
      }
   }

   public static class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {
      public Iterator<Map.Entry<K, Object>> iterator;

      public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
         this.iterator = iterator;
      }

      @Override
      public boolean hasNext() {
         return this.iterator.hasNext();
      }

      @Override
      public Map.Entry<K, Object> next() {
         Map.Entry entry = this.iterator.next();
         // Only lazy values are wrapped; every other entry is returned unchanged.
         if (entry.getValue() instanceof LazyMessageField) {
            return new LazyEntry<K>(entry);
         }
         return entry;
      }

      @Override
      public void remove() {
         this.iterator.remove();
      }
   }
}

/*
 * A string list whose backing storage keeps raw entries, which are Strings, Callbacks or byte
 * arrays, and turns them into String only when they are read. get writes the converted String back
 * in place when the Callback asks for caching or the bytes are valid UTF-8, so later reads skip
 * the conversion. Each mutator calls checkMutable first, and most of them bump modCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends AbstractProtobufList<String> implements ItemList2, RandomAccess {
   public static final ItemList2 UNMODIFIABLE_EMPTY;
   public static final LazyStringArrayList EMPTY;
   /**
    * Entries must be String, Callback or byte[]. Any other type reaches the byte[] cast in
    * asString and get.
    */
   public final List<Object> list;

   public LazyStringArrayList() {
      this(10);
   }

   public LazyStringArrayList(int initialCapacity) {
      this((ArrayList)(new ArrayList(initialCapacity)));
   }

   public LazyStringArrayList(ArrayList<Object> list) {
      this.list = list;
   }

   public static String asString(Object o) {
      if (o instanceof String) {
         return (String)o;
      } else {
         return o instanceof Callback ? ((Callback)o).toText() : Utf8Codec.decode((byte[])o);
      }
   }

   @Override
   public void attach(Callback data) {
      this.checkMutable();
      this.list.add(data);
      ++this.modCount;
   }

   @Override
   public boolean addAll(int index, Collection<? extends String> c) {
      this.checkMutable();
      Collection elements;
      // When the source is another ItemList2, its raw entries from getItems are copied, so lazy
      // entries stay unconverted.
      if (c instanceof ItemList2) {
         elements = ((ItemList2)c).getItems();
      } else {
         elements = c;
      }

      boolean changed = this.list.addAll(index, elements);
      ++this.modCount;
      return changed;
   }

   @Override
   public boolean addAll(Collection<? extends String> c) {
      return this.addAll(this.size(), c);
   }

   @Override
   public void add(int index, String element) {
      this.checkMutable();
      this.list.add(index, element);
      ++this.modCount;
   }

   @Override
   public void clear() {
      this.checkMutable();
      this.list.clear();
      ++this.modCount;
   }

   @Override
   public String get(int index) {
      Object o = this.list.get(index);
      if (o instanceof String) {
         return (String)o;
      } else {
         String s;
         if (o instanceof Callback) {
            Callback b = (Callback)o;
            s = b.toText();
            if (b.shouldCache()) {
               this.list.set(index, s);
            }

            return s;
         } else {
            byte[] b = (byte[])o;
            s = Utf8Codec.decode(b);
            // Only valid UTF-8 is cached. Otherwise the byte array stays in place and each later
            // get decodes it again.
            if (Utf8Codec.isValidUtf8(b)) {
               this.list.set(index, s);
            }

            return s;
         }
      }
   }

   @Override
   public List<?> getItems() {
      return Collections.unmodifiableList(this.list);
   }

   @Override
   public LazyStringArrayList mutableCopyWithCapacity(int capacity) {
      // The new capacity must hold every current entry. For example, a list of size 5 asked for
      // capacity 3 throws.
      if (capacity < this.size()) {
         throw new IllegalArgumentException();
      } else {
         ArrayList<Object> copy = new ArrayList<>(capacity);
         copy.addAll(this.list);
         return new LazyStringArrayList(copy);
      }
   }

   @Override
   public ItemList2 copy() {
      // A mutable list is wrapped in a read-only view, and an immutable one is returned as is.
      return this.isMutable() ? new UnmodifiableLazyStringList(this) : this;
   }

   @Override
   public Object getItem(int index) {
      return this.list.get(index);
   }

   @Override
   public String remove(int index) {
      this.checkMutable();
      Object removed = this.list.remove(index);
      ++this.modCount;
      return asString(removed);
   }

   @Override
   public String set(int index, String element) {
      this.checkMutable();
      // The old entry is converted by asString without caching. modCount is not incremented here.
      return asString(this.list.set(index, element));
   }

   @Override
   public int size() {
      return this.list.size();
   }

   static {
      LazyStringArrayList emptyList = new LazyStringArrayList();
      EMPTY = emptyList;
      // EMPTY is made immutable, and the same object also serves as UNMODIFIABLE_EMPTY.
      emptyList.makeImmutable();
      UNMODIFIABLE_EMPTY = EMPTY;
   }
}

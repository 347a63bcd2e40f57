/*
 * Immutable value holding a row's height, four per-key paddings and its list of keys, which also
 * presents itself as a read-only List of those keys. Read operations delegate to keys, and every
 * mutating List method throws UnsupportedOperationException. equals and hashCode cover all six
 * fields, so two rows with the same keys but different paddings are unequal. The only way to get a
 * changed row is to build a new one through copy or copy$default.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class KbRow implements List<Item>, KMappedMarker {
    public final float keyBottomPadding;
    public final List<Item> keys;
    public final float keyLeftPadding;
    public final float keyRightPadding;
    public final float keyTopPadding;
    public final float rowHeight;

    /**
     * The list is kept by reference and not copied, so later changes made through the caller's own
     * reference show through this row and affect its hashCode and equality.
     */
    public KbRow(float rowHeight, float keyLeftPadding, float keyRightPadding, float keyTopPadding, float keyBottomPadding, List<? extends Item> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.rowHeight = rowHeight;
        this.keyLeftPadding = keyLeftPadding;
        this.keyRightPadding = keyRightPadding;
        this.keyTopPadding = keyTopPadding;
        this.keyBottomPadding = keyBottomPadding;
        this.keys = (List<Item>) keys;
    }

    /**
     * Each set bit of mask replaces the matching argument with this row's current value: bit 1 is
     * rowHeight, 2 is keyLeftPadding, 4 is keyRightPadding, 8 is keyTopPadding, 16 is
     * keyBottomPadding and 32 is keys. For example, mask 62 (2+4+8+16+32) keeps everything from
     * kbRow except rowHeight, which is taken from the argument.
     */
    public static KbRow copy$default(KbRow kbRow, float rowHeight, float keyLeftPadding, float keyRightPadding, float keyTopPadding, float keyBottomPadding, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            rowHeight = kbRow.rowHeight;
        }
        if ((mask & 2) != 0) {
            keyLeftPadding = kbRow.keyLeftPadding;
        }
        if ((mask & 4) != 0) {
            keyRightPadding = kbRow.keyRightPadding;
        }
        if ((mask & 8) != 0) {
            keyTopPadding = kbRow.keyTopPadding;
        }
        if ((mask & 16) != 0) {
            keyBottomPadding = kbRow.keyBottomPadding;
        }
        if ((mask & 32) != 0) {
            list = kbRow.keys;
        }
        return kbRow.copy(rowHeight, keyLeftPadding, keyRightPadding, keyTopPadding, keyBottomPadding, list);
    }

    /**
     * Always returns a new instance, even when every argument equals the current value.
     */
    public final KbRow copy(float rowHeight, float keyLeftPadding, float keyRightPadding, float keyTopPadding, float keyBottomPadding, List<? extends Item> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        return new KbRow(rowHeight, keyLeftPadding, keyRightPadding, keyTopPadding, keyBottomPadding, keys);
    }

    @Override
    public boolean add(Item element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int i, Item element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends Item> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection<? extends Item> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Anything that is not an Item, null included, gives false without touching keys, so the null
     * check in containsKeyItem is never reached from here.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Item) {
            return containsKeyItem((Item) obj);
        }
        return false;
    }

    /**
     * Unlike contains, this passes elements straight to keys without filtering by type.
     */
    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.keys.containsAll(elements);
    }

    public boolean containsKeyItem(Item element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.keys.contains(element);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KbRow)) {
            return false;
        }
        KbRow kbRow = (KbRow) obj;
        // Compares the paddings and the height as boxed Floats, then the key lists. A row is never
        // equal to a plain List holding the same keys, because the type check fails first.
        return Intrinsics.areEqual(Float.valueOf(this.rowHeight), Float.valueOf(kbRow.rowHeight)) && Intrinsics.areEqual(Float.valueOf(this.keyLeftPadding), Float.valueOf(kbRow.keyLeftPadding)) && Intrinsics.areEqual(Float.valueOf(this.keyRightPadding), Float.valueOf(kbRow.keyRightPadding)) && Intrinsics.areEqual(Float.valueOf(this.keyTopPadding), Float.valueOf(kbRow.keyTopPadding)) && Intrinsics.areEqual(Float.valueOf(this.keyBottomPadding), Float.valueOf(kbRow.keyBottomPadding)) && Intrinsics.areEqual(this.keys, kbRow.keys);
    }

    @Override
    public Item get(int i) {
        return this.keys.get(i);
    }

    public final List<Item> getKeys() {
        return this.keys;
    }

    public final float getRowHeight() {
        return this.rowHeight;
    }

    @Override
    public int hashCode() {
        // Computes ((((rowHeight·31 + left)·31 + right)·31 + top)·31 + bottom)·31 +
        // keys.hashCode() with the floats taken as their floatToIntBits. It combines the same
        // fields that equals compares, and int overflow simply wraps.
        return (((((((((Float.floatToIntBits(this.rowHeight) * 31) + Float.floatToIntBits(this.keyLeftPadding)) * 31) + Float.floatToIntBits(this.keyRightPadding)) * 31) + Float.floatToIntBits(this.keyTopPadding)) * 31) + Float.floatToIntBits(this.keyBottomPadding)) * 31) + this.keys.hashCode();
    }

    /**
     * A non-Item argument gives -1 at once, and the Item overload then searches keys.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Item) {
            return indexOfKey((Item) obj);
        }
        return -1;
    }

    public int indexOfKey(Item element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.keys.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return this.keys.isEmpty();
    }

    @Override
    public Iterator<Item> iterator() {
        return this.keys.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Item) {
            return lastIndexOfKey((Item) obj);
        }
        return -1;
    }

    public int lastIndexOfKey(Item element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.keys.lastIndexOf(element);
    }

    @Override
    public ListIterator<Item> listIterator() {
        return this.keys.listIterator();
    }

    @Override
    public ListIterator<Item> listIterator(int i) {
        return this.keys.listIterator(i);
    }

    @Override
    public Item remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator<Item> operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Item set(int i, Item element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Goes through getCount, which is the size of keys.
        return getCount();
    }

    @Override
    public void sort(Comparator<? super Item> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List<Item> subList(int i, int i2) {
        return this.keys.subList(i, i2);
    }

    @Override
    public Object[] toArray() {
        // The Kotlin helper builds the array from this row's size and iterator, that is, from
        // keys.
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) CollectionToArray.toArray(this, array);
    }

    @Override
    public String toString() {
        // Prints all six fields in data-class form, with keys shown through its own toString.
        float rowHeight = this.rowHeight;
        float leftPadding = this.keyLeftPadding;
        float rightPadding = this.keyRightPadding;
        float topPadding = this.keyTopPadding;
        float bottomPadding = this.keyBottomPadding;
        List<Item> list = this.keys;
        return "KbRow(rowHeight=" + rowHeight + ", keyLeftPadding=" + leftPadding + ", keyRightPadding=" + rightPadding + ", keyTopPadding=" + topPadding + ", keyBottomPadding=" + bottomPadding + ", keys=" + list + ")";
    }

    public int getCount() {
        return this.keys.size();
    }
}

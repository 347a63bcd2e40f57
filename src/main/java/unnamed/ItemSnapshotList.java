/*
 * Presents a loaded page of items as one read-only list, padded by counts of placeholder slots
 * before and after the page.
 */
package unnamed;

import kotlin.collections.AbstractList;

import java.util.List;

public final class ItemSnapshotList<T> extends AbstractList<T> {
    public final int startCount;
    public final int endCount;
    public final List<T> items;

    public ItemSnapshotList(int startCount, int endCount, List<? extends T> items) {
        super();
        Intrinsics.g(items, "items");
        this.startCount = startCount;
        this.endCount = endCount;
        this.items = (List<T>) items;
    }

    @Override
    public int getSize() {
        // Placeholders count toward the size: 2 leading, 3 items and 1 trailing give 6.
        return startCount + items.size() + endCount;
    }

    // Positions before and after the loaded items are placeholders and read as null
    @Override
    public T get(int index) {
        // With 2 leading, 3 loaded and 1 trailing slots, indexes 0-1 and 5 return null, and
        // indexes 2-4 map to items 0-2.
        if (index >= 0 && index < startCount) {
            return null;
        }
        if (index >= startCount && index < startCount + items.size()) {
            return items.get(index - startCount);
        }
        if (index >= startCount + items.size() && index < size()) {
            return null;
        }
        // Only negative indexes and those at or past the total size reach here.
        throw new IndexOutOfBoundsException("Illegal attempt to access index " + index
                + " in ItemSnapshotList of size " + size());
    }
}

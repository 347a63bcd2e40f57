/*
 * Row and item data for one chapter grid, exposed through the RowCursor interface. Values come
 * from public fields, and several getters report a differently named field than their own name
 * suggests. Item lookups use getOrNull, so a missing index yields an empty string or -1 instead of
 * an exception. getIntAt and toColumnMajorIndex convert grid positions using columnCount and
 * rowCount. Equality covers scalar fields only, not items.
 */
package unnamed;

import java.util.List;

public final class ChapterList<T extends Chapter> implements RowCursor {
    /**
     * Reported through getLength and compared in equals.
     */
    public int chapterNumber;

    public List<ItemHolder<T>> items;

    public String key;

    public String label;

    public Short shortcutKey;

    @Override
    public int getColumnCount() {
        // The column count returned here is pageNumber, not the columnCount field.
        return this.pageNumber;
    }

    @Override
    public String getDisplayString(int i) {
        String label;
        Chapter item;
        ItemHolder<T> itemOrNull = kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        // An out-of-range index, a null content or a null label all produce "".
        return (itemOrNull == null || (item = itemOrNull.getContent()) == null || (label = item.getLabel()) == null) ? "" : label;
    }

    @Override
    public int getIntAt(int i) {
        int i2 = this.columnCount;
        // Turns row-major position i into column-major order; with columnCount 2 and rowCount 3, i
        // = 3 (row 1, column 1) gives 1 + 1 * 3 = 4. A columnCount of 0 throws
        // ArithmeticException.
        return (i / i2) + ((i % i2) * this.rowCount);
    }

    @Override
    public int getLength() {
        return this.chapterNumber;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public short getShort(int i) {
        ItemHolder<T> itemOrNull = kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        // -1 marks a position with no item.
        return itemOrNull != null ? itemOrNull.getIndex() : (short) -1;
    }

    @Override
    public String getStringAt(int i) {
        String title;
        Chapter item;
        ItemHolder<T> itemOrNull = kotlin.collections.CollectionsKt.getOrNull(this.items, i);
        return (itemOrNull == null || (item = itemOrNull.getContent()) == null || (title = item.getTitle()) == null) ? "" : title;
    }

    public final int toColumnMajorIndex(int i) {
        // Inverse of getIntAt: with rowCount 3 and columnCount 2, i = 4 gives (4 % 3) * 2 + 4 / 3
        // = 3.
        return ((i % this.rowCount) * this.columnCount) + (i / this.rowCount);
    }

    public final int getColumnsPerRow() {
        return this.columnCount;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public int getSize() {
        return this.lineNumber;
    }

    @Override
    public int getSectionNumber() {
        return this.sectionNumber;
    }

    @Override
    public boolean isNullAt(int i) {
        // True only for the one position equal to index.
        return getIndex() == i;
    }

    @Override
    public Short getShortObject() {
        return this.shortcutKey;
    }

    @Override
    public String getTitle() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof RowCursor) {
            // Any RowCursor can be equal, not only a ChapterList; items and the grid counts do not
            // take part.
            if (!Intrinsics.areEqual(getTitle(), ((RowCursor) other).getTitle()) || getIndex() != ((RowCursor) other).getIndex() || getSize() != ((RowCursor) other).getSize() || !Intrinsics.areEqual(getName(), ((RowCursor) other).getName())) {
                return false;
            }
            Short value = getShortObject();
            Integer num = value != null ? Integer.valueOf(value.shortValue()) : null;
            Short shortObject = ((RowCursor) other).getShortObject();
            // The shorts are compared as Integer values, so null matches only null.
            return Intrinsics.areEqual(num, shortObject != null ? Integer.valueOf(shortObject.shortValue()) : null) && getColumnCount() == ((RowCursor) other).getColumnCount() && getSectionNumber() == ((RowCursor) other).getSectionNumber() && getLength() == ((RowCursor) other).getLength();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // key must be non-null here or this throws NullPointerException. name and
        // shortcutKey may be null.
        return (((((((getTitle().hashCode() * 31 + getIndex()) * 31 + getSize()) * 31 + (getName() == null ? 0 : getName().hashCode())) * 31 + (getShortObject() == null ? 0 : getShortObject().hashCode())) * 31 + getColumnCount()) * 31 + getSectionNumber()) * 31 + getLength());
    }

    public int index;
    /**
     * Divisor in getIntAt; must be non-zero before getIntAt is called.
     */
    public int columnCount;
    /**
     * Divisor in toColumnMajorIndex; must be non-zero before that call.
     */
    public int rowCount;
    public int pageNumber;
    public int sectionNumber;
    public int lineNumber;
}

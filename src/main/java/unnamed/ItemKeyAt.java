package unnamed;

import java.util.List;

public final class ItemKeyAt extends gy1 implements db1 {
    public final rb1 keyFn;
    public final List items;

    public ItemKeyAt(rb1 keyFn, List items) {
        super(1);
        this.keyFn = keyFn;
        this.items = items;
    }

    @Override
    public Object P(Object o) {
        return keyAt(((Number) o).intValue());
    }

    /**
     * index must be within items, or List.get throws IndexOutOfBoundsException.
     */
    public final Object keyAt(int index) {
        return keyFn.o0(index, items.get(index));
    }
}

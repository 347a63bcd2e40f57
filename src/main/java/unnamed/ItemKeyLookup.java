package unnamed;

import java.util.List;

/**
 * Maps an index to $keyOf applied to the item at that index. An out-of-range index throws from
 * List.get.
 */
public final class ItemKeyLookup extends gy1 implements db1 {
    public final db1 $keyOf;

    public final List $items;

    public ItemKeyLookup(db1 keyOf, List items) {
        super(1);
        $keyOf = keyOf;
        $items = items;
    }

    @Override
    public Object P(Object obj) {
        return itemAt(((Number) obj).intValue());
    }

    public final Object itemAt(int i) {
        return $keyOf.P($items.get(i));
    }

}

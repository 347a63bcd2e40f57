/*
 * Returns a row's key as the item's id whatever its index, so the lazy list can follow an item's
 * state when items move.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyFn extends Lambda implements Function2 {
    public static final ItemKeyFn INSTANCE = new ItemKeyFn();

    public ItemKeyFn() {
        super(2);
    }

    public final Object itemKey(int index, TocItem e) {
        nr1.g(e, "e");
        return e.getId();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return itemKey(((Number) o).intValue(), (TocItem) o1);
    }
}

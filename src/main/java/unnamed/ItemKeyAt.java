/*
 * Adapts ItemKeyFn, which takes an index and an item, to the index-only key lookup of the lazy
 * list, so the key at index i is keyFn(i, items[i]).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ItemKeyAt extends Lambda implements Function1 {
    public final Function2 keyFn;
    public final List items;

    public ItemKeyAt(Function2 keyFn, List items) {
        super(1);
        this.keyFn = keyFn;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        return keyAt(((Number) o).intValue());
    }

    public final Object keyAt(int index) {
        return keyFn.invoke(index, items.get(index));
    }
}

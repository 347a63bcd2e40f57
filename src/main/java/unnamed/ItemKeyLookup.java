/*
 * Maps a list index to a key by applying the captured function to the item at that index. An index
 * outside the list throws from List.get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ItemKeyLookup extends Lambda implements Function1 {
    public final Function1 $keyOf;

    public final List $items;

    public ItemKeyLookup(Function1 keyOf, List items) {
        super(1);
        $keyOf = keyOf;
        $items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return itemAt(((Number) obj).intValue());
    }

    public final Object itemAt(int i) {
        return $keyOf.invoke($items.get(i));
    }

}

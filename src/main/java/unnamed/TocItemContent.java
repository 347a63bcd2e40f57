/*
 * Maps a list index to the result of the given two-argument function applied to that index and the
 * element there; TocLazyColumnBuilder passes TocItemKey, so each row's key is its entry id. The
 * list is read at call time, so it must still hold the index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TocItemContent extends Lambda implements Function1 {
    public final Function2 $renderItem;
    public final List $items;

    public TocItemContent(Function2 $renderItem, List $items) {
        super(1);
        this.$renderItem = $renderItem;
        this.$items = $items;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public final Object invoke(int index) {
        return this.$renderItem.invoke(index, this.$items.get(index));
    }
}

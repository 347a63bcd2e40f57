/*
 * Callback created for each article row in DocItemContent and remembered there. Both its writes
 * use the article's element id as the key, first into the shared marked map and then through
 * markItem.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MarkItemFn extends Lambda implements Function2 {
    public final SnapshotStateMap<String, Integer> marked;
    public final TocItem item;
    public final Function2<String, Integer, Unit> markItem;

    public MarkItemFn(SnapshotStateMap<String, Integer> marked, TocItem item, Function2<? super String, ? super Integer, Unit> markItem) {
        super(2);
        this.marked = marked;
        this.item = item;
        this.markItem = (Function2<String, Integer, Unit>) markItem;
    }

    // Stores the mark locally and hands it on to be saved
    public final void mark(String id, int value) {
        Integer boxed = value;
        // The cast throws unless item is an ArticleItem; DocItemContent creates MarkItemFn only in
        // its ArticleItem branch.
        marked.put(((TocItem.ArticleItem) item).getElId(), boxed);
        markItem.invoke(((TocItem.ArticleItem) item).getElId(), value);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        mark((String) o, ((Number) o1).intValue());
        return hy4.a;
    }
}

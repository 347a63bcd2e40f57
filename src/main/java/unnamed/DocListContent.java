/*
 * Fills the document's lazy list, first with a fixed rule row keyed "the-top-hr" with content type
 * "hr", then with one row per TocItem of the loaded doc. Row keys come from ItemKeyFn through
 * ItemKeyAt, content types come from ItemContentType, and row content comes from a DocItemContent
 * that receives every captured value.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class DocListContent extends Lambda implements Function1 {
    public final LoadedDoc doc;
    public final State<Map<String, Integer>> markedFromDb;
    public final float padding;
    public final SnapshotStateMap<String, Integer> marked;
    public final Function2<String, Integer, Unit> markItem;
    public final int dirty;

    public DocListContent(LoadedDoc doc, State<? extends Map<String, Integer>> markedFromDb, float padding, SnapshotStateMap<String, Integer> marked,
            Function2<? super String, ? super Integer, Unit> markItem, int dirty) {
        super(1);
        this.doc = doc;
        this.markedFromDb = (State<Map<String, Integer>>) (State) markedFromDb;
        this.padding = padding;
        this.marked = marked;
        this.markItem = (Function2<String, Integer, Unit>) markItem;
        this.dirty = dirty;
    }

    @Override
    public Object invoke(Object o) {
        fill((LazyListScope) o);
        return hy4.a;
    }

    public final void fill(LazyListScope listScope) {
        listScope.item("the-top-hr", "hr", RenderDocSingletons.INSTANCE.getTopRuleContent());
        List<TocItem> items = doc.getItems();
        ItemKeyFn keyFn = ItemKeyFn.INSTANCE;
        // Keys must be unique and must not repeat "the-top-hr", since the lazy list rejects a key
        // used twice. keyFn is set by ItemKeyFn's static initializer, so ItemKeyAt is always
        // built.
        listScope.items(items.size(), keyFn != null ? new ItemKeyAt(keyFn, items) : null, new ItemContentType(items),
                (Function4) f70.c(-1091073711, true, new DocItemContent(items, doc, markedFromDb, padding, marked, markItem, dirty)));
    }
}

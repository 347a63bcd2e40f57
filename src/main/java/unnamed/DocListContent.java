package unnamed;

import java.util.List;
import java.util.Map;

public final class DocListContent extends gy1 implements db1 {
    public final LoadedDoc doc;
    public final da4<Map<String, Integer>> markedFromDb;
    public final float padding;
    public final u64<String, Integer> marked;
    public final rb1<String, Integer, hy4> markItem;
    public final int dirty;

    public DocListContent(LoadedDoc doc, da4<? extends Map<String, Integer>> markedFromDb, float padding, u64<String, Integer> marked,
            rb1<? super String, ? super Integer, hy4> markItem, int dirty) {
        super(1);
        this.doc = doc;
        this.markedFromDb = (da4<Map<String, Integer>>) (da4) markedFromDb;
        this.padding = padding;
        this.marked = marked;
        this.markItem = (rb1<String, Integer, hy4>) markItem;
        this.dirty = dirty;
    }

    @Override
    public Object P(Object o) {
        fill((x22) o);
        return hy4.a;
    }

    /**
     * Fills the list: a fixed rule comes first, then one entry per document item.
     */
    public final void fill(x22 listScope) {
        // This rule has its own key "the-top-hr" and type "hr", apart from the per-item keys and
        // types below.
        listScope.c("the-top-hr", "hr", RenderDocSingletons.INSTANCE.getTopRuleContent());
        List<TocItem> items = doc.getItems();
        ItemKeyFn keyFn = ItemKeyFn.INSTANCE;
        // Keys, content types and content all read the same items list by index.
        listScope.a(items.size(), keyFn != null ? new ItemKeyAt(keyFn, items) : null, new ItemContentType(items),
                (tb1) f70.c(-1091073711, true, new DocItemContent(items, doc, markedFromDb, padding, marked, markItem, dirty)));
    }
}

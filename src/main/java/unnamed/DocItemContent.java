package unnamed;

import java.util.List;

public final class DocItemContent extends gy1 implements tb1 {
    public final List items;
    public final LoadedDoc doc;
    public final da4 markedFromDb;
    public final float padding;
    public final u64 marked;
    public final rb1 markItem;
    public final int dirty;

    public DocItemContent(List items, LoadedDoc doc, da4 markedFromDb, float padding, u64 marked, rb1 markItem, int dirty) {
        super(4);
        this.items = items;
        this.doc = doc;
        this.markedFromDb = markedFromDb;
        this.padding = padding;
        this.marked = marked;
        this.markItem = markItem;
        this.dirty = dirty;
    }

    @Override
    public Object X(Object o, Object o1, Object o2, Object o3) {
        itemContent((m12) o, ((Number) o1).intValue(), (q90) o2, ((Number) o3).intValue());
        return hy4.a;
    }

    public final void itemContent(m12 itemScope, int index, q90 composer, int changed) {
        int itemDirty;
        // The slots are itemScope 0xe and index 0x70. Each gets 4 or 32 when composer reports
        // true, else 2 or 16.
        if ((changed & 0xe) == 0) {
            itemDirty = changed | (composer.Q(itemScope) ? 4 : 2);
        } else {
            itemDirty = changed;
        }
        if ((changed & 0x70) == 0) {
            itemDirty |= composer.j(index) ? 32 : 16;
        }
        // 146 is 0x92: all three checked slots read 2 and bit 0 is clear.
        if ((itemDirty & 0x2db) == 146 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1091073711, itemDirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            Object element = items.get(index);
            // Keeps only the itemScope and index slots and drops bit 0. The item's slot (0x380) is
            // added on the next line.
            int itemFlags = itemDirty & 0x70 | itemDirty & 0xe;
            TocItem item = (TocItem) element;
            if ((((itemFlags & 0x380) == 0 ? itemFlags | (composer.Q(item) ? 256 : 128) : itemFlags) & 0x1681) == 1152 && composer.u()) {
                composer.C();
            } else if (item instanceof TocItem.ArticleItem) {
                composer.e(370016225);
                String docId = doc.getDocId();
                TocItem.ArticleItem article = (TocItem.ArticleItem) item;
                da4 markedState = markedFromDb;
                rw2 paddingValues = pw2.b(padding, xp0.k(4));
                composer.e(1618982084);
                // MarkItemFn is rebuilt when marked, item or markItem is reported, so each
                // article's handler writes under that article's own key.
                boolean changedAny = composer.Q(marked) | composer.Q(item) | composer.Q(markItem);
                Object cached = composer.g();
                if (changedAny || cached == q90.a_4.a()) {
                    cached = new MarkItemFn(marked, item, markItem);
                    composer.I(cached);
                }
                composer.M();
                // dirty >> 3 & 0x380 moves DocLoaded's markedFromDb slot (bits 10-12) into bits
                // 7-9, the third argument's slot. For example, 2048 becomes 256. 0xc00 sets fixed
                // bits in the fourth slot.
                ArticleViewKt.ArticleView(docId, article, markedState, paddingValues, (rb1) cached, composer, dirty >> 3 & 0x380 | 0xc00);
                composer.M();
            } else if (item instanceof TocItem.ContentItem) {
                composer.e(370017052);
                km4.b(((TocItem.ContentItem) item).getText(), pw2.j(vg2.i, padding, xp0.k(4)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, null, ad2.a.c(composer, 8).c(), composer, 48, 0, 65532);
                composer.M();
            } else {
                if (item instanceof TocItem.ArticleItem.ArticleEntry.TitleItem) {
                    composer.e(370017269);
                    TocItem.ArticleItem.ArticleEntry.TitleItem title = (TocItem.ArticleItem.ArticleEntry.TitleItem) item;
                    vg2.a companion = vg2.i;
                    // Titles get 8 above and below, and the list padding on both sides.
                    float verticalSpace = 8;
                    float bottom = xp0.k(verticalSpace);
                    float top = xp0.k(verticalSpace);
                    float horizontal = padding;
                    TitleViewKt.TitleView(title, pw2.l(companion, horizontal, top, horizontal, bottom), composer, 0);
                } else {
                    // LinkItem and any other item only open and close a group; nothing is drawn
                    // for them.
                    composer.e(item instanceof TocItem.LinkItem ? 370017545 : 370018044);
                }
                composer.M();
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

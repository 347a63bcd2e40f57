/*
 * Composes one row of the document list: it takes the TocItem at the given index from the captured
 * list and picks a renderer by the item's type. Articles go to ArticleRenderer.RenderArticle with
 * the document id, the marks state and a remembered MarkItemFn. Text items go to km4.b and titles
 * to RenderKopKt.RenderKop, both with the captured padding.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DocItemContent extends Lambda implements Function4 {
    public final List items;
    public final LoadedDoc doc;
    public final State markedFromDb;
    public final float padding;
    public final SnapshotStateMap marked;
    public final Function2 markItem;
    public final int dirty;

    public DocItemContent(List items, LoadedDoc doc, State markedFromDb, float padding, SnapshotStateMap marked, Function2 markItem, int dirty) {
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
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        itemContent((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void itemContent(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int itemDirty;
        // The scope's slot (bits 1-3) is kept when the caller filled it; otherwise it gets 4 for a
        // new scope or 2 for the same one.
        if ((changed & 0xe) == 0) {
            itemDirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            itemDirty = changed;
        }
        // Index slot, bits 4-6: 32 for a new index, 16 for the same one.
        if ((changed & 0x70) == 0) {
            itemDirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when bit 0 is clear, each of the three low slots has its low bit set and its
        // top bit clear, and the composer allows it: 2|16|128 = 146 passes, while a new index (32
        // in place of 16) fails.
        if ((itemDirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-1091073711, itemDirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // index stays below the count that DocListContent passed to listScope.items for this
            // same list.
            Object element = items.get(index);
            int itemFlags = itemDirty & 0x70 | itemDirty & 0xe;
            TocItem item = (TocItem) element;
            if ((((itemFlags & 0x380) == 0 ? itemFlags | (composer.changed(item) ? 256 : 128) : itemFlags) & 0x1681) == 1152 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else if (item instanceof TocItem.ArticleItem) {
                // Each branch opens a group with its own key, so content of different item kinds
                // is never matched against each other, and closes it before leaving.
                composer.startReplaceableGroup(370016225);
                String docId = doc.getDocId();
                TocItem.ArticleItem article = (TocItem.ArticleItem) item;
                State markedState = markedFromDb;
                PaddingValues paddingValues = pw2.b(padding, xp0.k(4));
                composer.startReplaceableGroup(1618982084);
                // The callback is rebuilt on first composition or when the marks map, the item or
                // markItem changes, so a reused row that now shows another item gets a callback
                // for that item.
                boolean changedAny = composer.changed(marked) | composer.changed(item) | composer.changed(markItem);
                Object cached = composer.rememberedValue();
                if (changedAny || cached == Composer.Companion.getEmpty()) {
                    cached = new MarkItemFn(marked, item, markItem);
                    composer.updateRememberedValue(cached);
                }
                composer.endReplaceableGroup();
                // DocLoaded's markedFromDb slot (bits 10-12) moves down 3 to bits 7-9, the slot of
                // RenderArticle's third argument: 2048 becomes 256. 0xc00 fills the fourth slot
                // with a fixed value.
                ArticleRenderer.RenderArticle(docId, article, markedState, paddingValues, (Function2) cached, composer, dirty >> 3 & 0x380 | 0xc00);
                composer.endReplaceableGroup();
            } else if (item instanceof TocItem.ContentItem) {
                composer.startReplaceableGroup(370017052);
                km4.b(((TocItem.ContentItem) item).getText(), pw2.j(Modifier.Companion, padding, xp0.k(4)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, null, ad2.a.c(composer, 8).getBodyLarge(), composer, 48, 0, 65532);
                composer.endReplaceableGroup();
            } else {
                // verticalSpace 8 sets both the top and bottom spacing, and padding sets both
                // sides.
                if (item instanceof TocItem.ArticleItem.ArticleEntry.TitleItem) {
                    composer.startReplaceableGroup(370017269);
                    TocItem.ArticleItem.ArticleEntry.TitleItem title = (TocItem.ArticleItem.ArticleEntry.TitleItem) item;
                    Modifier.Companion companion = Modifier.Companion;
                    float verticalSpace = 8;
                    float bottom = xp0.k(verticalSpace);
                    float top = xp0.k(verticalSpace);
                    float horizontal = padding;
                    RenderKopKt.RenderKop(title, pw2.l(companion, horizontal, top, horizontal, bottom), composer, 0);
                } else {
                    composer.startReplaceableGroup(item instanceof TocItem.LinkItem ? 370017545 : 370018044);
                }
                composer.endReplaceableGroup();
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

/*
 * Per-row content of the TOC lazy list: it takes the entry at the given index and hands it to
 * TocItemKt.renderTocEntry with the open action, the toggle, the expanded map and a remembered
 * color state. That state wraps a TocItemStats for the entry, which reads the shared color map.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;

import java.util.List;

public final class TocItemsIndexed extends Lambda implements Function4 {
    public final List $items;
    public final Function2 $renderItem;
    public final Function1 $toggle;
    public final SnapshotStateMap $expanded;
    public final int $$dirty;
    public final State $countMap;

    public TocItemsIndexed(List $items, Function2 $renderItem, Function1 $toggle, SnapshotStateMap $expanded, int $dirty, State $countMap) {
        super(4);
        this.$items = $items;
        this.$renderItem = $renderItem;
        this.$toggle = $toggle;
        this.$expanded = $expanded;
        this.$$dirty = $dirty;
        this.$countMap = $countMap;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return hy4.a;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        nr1.g($this$items, "$this$items");
        int dirty;
        // The scope and the index each get a slot: 4 or 2 for the scope, 32 or 16 for the index,
        // when the caller left them open.
        if (($changed & 0xe) == 0) {
            dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128: scope and index unchanged and bit 7 set; the mask 0x2db also
        // requires bits 0, 3, 6 and 9 to be clear.
        if ((dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            TocEntry item = (TocEntry) this.$items.get(index);
            if (((dirty & 0x70 | dirty & 0xe) & 0x281) == 128 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                Function2 renderItem = this.$renderItem;
                Function1 toggle = this.$toggle;
                SnapshotStateMap expanded = this.$expanded;
                $composer.startReplaceableGroup(-492369756);
                Object cachedColor = $composer.rememberedValue();
                // Created only the first time this row's slot composes, so it keeps the entry seen
                // then; with keys from TocItemKey that slot belongs to one id.
                if (cachedColor == Composer.Companion.getEmpty()) {
                    cachedColor = m64.c(new TocItemStats(this.$countMap, item));
                    $composer.updateRememberedValue(cachedColor);
                }
                $composer.endReplaceableGroup();
                // $$dirty is TocPane's; >> 18 & 0xe moves openTocItem's bits from 0x380000 to the
                // first slot, where renderItem is passed.
                TocItemKt.renderTocEntry(renderItem, item, toggle, expanded, (State) cachedColor, $composer,
                        this.$$dirty >> 18 & 0xe | 0x6c00);
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

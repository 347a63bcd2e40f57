package unnamed;

import java.util.List;

public final class TocItemsIndexed extends gy1 implements tb1 {
    public final List $items;
    public final rb1 $renderItem;
    public final db1 $toggle;
    public final u64 $expanded;
    public final int $$dirty;
    public final da4 $countMap;

    public TocItemsIndexed(List $items, rb1 $renderItem, db1 $toggle, u64 $expanded, int $dirty, da4 $countMap) {
        super(4);
        this.$items = $items;
        this.$renderItem = $renderItem;
        this.$toggle = $toggle;
        this.$expanded = $expanded;
        this.$$dirty = $dirty;
        this.$countMap = $countMap;
    }

    @Override
    public Object X(Object p1, Object p2, Object p3, Object p4) {
        invoke((m12) p1, ((Number) p2).intValue(), (q90) p3, ((Number) p4).intValue());
        return hy4.a;
    }

    public final void invoke(m12 $this$items, int index, q90 $composer, int $changed) {
        nr1.g($this$items, "$this$items");
        int dirty;
        if (($changed & 0xe) == 0) {
            dirty = ($composer.Q($this$items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= $composer.j(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128. The scope and index slots must both hold their unchanged value.
        if ((dirty & 0x2db) == 146 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            TocItem item = (TocItem) this.$items.get(index);
            if (((dirty & 0x70 | dirty & 0xe) & 0x281) == 128 && $composer.u()) {
                $composer.C();
            } else {
                rb1 renderItem = this.$renderItem;
                db1 toggle = this.$toggle;
                u64 expanded = this.$expanded;
                $composer.e(-492369756);
                // Remembered with no keys, so the state keeps the item it was first built with.
                Object cachedColor = $composer.g();
                if (cachedColor == q90.a_4.a()) {
                    cachedColor = m64.c(new TocItemStats(this.$countMap, item));
                    $composer.I(cachedColor);
                }
                $composer.M();
                // $$dirty >> 18 & 0xe moves openTocItem's slot (0x380000) into renderTocEntry's
                // first argument slot.
                TocItemKt.renderTocEntry(renderItem, item, toggle, expanded, (da4) cachedColor, $composer,
                        this.$$dirty >> 18 & 0xe | 0x6c00);
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

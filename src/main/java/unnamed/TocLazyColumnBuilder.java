package unnamed;

import java.util.List;
import java.util.Map;

public final class TocLazyColumnBuilder extends gy1 implements db1 {
    public final o61 $flagController;
    public final ik2<String> $query;
    public final db1<String, hy4> $onFilterTextChange;
    public final int $$dirty;
    public final da4<List<TocItem>> $filtered;
    public final rb1<String, String, hy4> $openTocItem;
    public final db1<TocItem, hy4> $toggle;
    public final u64<String, Boolean> $expanded;
    public final da4<Map<String, v20>> $countMap;
    public final da4<TocLoadState<TocItem>> $tocSimple;
    public final bb1<hy4> $openLaw;

    public TocLazyColumnBuilder(o61 $flagController, ik2<String> $query, db1<? super String, hy4> $onFilterTextChange,
            int $dirty, da4<? extends List<TocItem>> $filtered, rb1<? super String, ? super String, hy4> $openTocItem,
            db1<? super TocItem, hy4> $toggle, u64<String, Boolean> $expanded,
            da4<? extends Map<String, v20>> $countMap, da4<? extends TocLoadState<TocItem>> $tocSimple,
            bb1<hy4> $openLaw) {
        super(1);
        this.$flagController = $flagController;
        this.$query = $query;
        this.$onFilterTextChange = (db1<String, hy4>) $onFilterTextChange;
        this.$$dirty = $dirty;
        this.$filtered = (da4<List<TocItem>>) (da4) $filtered;
        this.$openTocItem = (rb1<String, String, hy4>) $openTocItem;
        this.$toggle = (db1<TocItem, hy4>) $toggle;
        this.$expanded = $expanded;
        this.$countMap = (da4<Map<String, v20>>) (da4) $countMap;
        this.$tocSimple = (da4<TocLoadState<TocItem>>) (da4) $tocSimple;
        this.$openLaw = $openLaw;
    }

    @Override
    public Object P(Object p1) {
        invoke((x22) p1);
        return hy4.a;
    }

    /**
     * Row order is fixed: the filter header first, then one row per filtered item, then the
     * "no-toc" row, but only when the list is empty.
     */
    public final void invoke(x22 $this$LazyColumn) {
        nr1.g($this$LazyColumn, "$this$LazyColumn");
        $this$LazyColumn.c("filter", "filter", (sb1) f70.c(820692518, true,
                new TocFilterItem(this.$flagController, this.$query, this.$onFilterTextChange, this.$$dirty)));
        // The list is read once here and shared by the count, key, type and content functions, so
        // all four see the same snapshot.
        List list = TocPaneContent.access$unwrapList(this.$filtered);
        TocItemKey key = TocItemKey.INSTANCE;
        rb1<String, String, hy4> openTocItem = this.$openTocItem;
        db1<TocItem, hy4> toggle = this.$toggle;
        u64<String, Boolean> expanded = this.$expanded;
        int dirty = this.$$dirty;
        da4<Map<String, v20>> countMap = this.$countMap;
        $this$LazyColumn.a(list.size(), key != null ? new TocItemContent(key, list) : null, new TocItemType(list),
                (tb1) f70.c(-1091073711, true,
                        new TocItemsIndexed(list, openTocItem, toggle, expanded, dirty, countMap)));
        if (TocPaneContent.access$unwrapList(this.$filtered).isEmpty()) {
            $this$LazyColumn.c("no-toc", "no-toc",
                    (sb1) f70.c(-1632795733, true, new NoTocItem(this.$tocSimple, this.$openLaw, this.$$dirty)));
        }
    }
}

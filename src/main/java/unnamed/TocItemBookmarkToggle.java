package unnamed;

import java.util.Map;

import nl.zalvonor.wetten.model.toc.DbToc;

public final class TocItemBookmarkToggle extends gy1 implements db1 {
    public final da4<Map<String, TocItem2.ItmToc>> $tocMap;
    public final u64<String, Integer> $expanded;
    public final rb1<DbToc, Integer, hy4> $markTocItem;
    public final da4<Integer> $colorState;

    public TocItemBookmarkToggle(da4<? extends Map<String, TocItem2.ItmToc>> $tocMap, u64<String, Integer> $expanded,
            rb1<? super DbToc, ? super Integer, hy4> $markTocItem, da4<Integer> $colorState) {
        super(1);
        this.$tocMap = (da4<Map<String, TocItem2.ItmToc>>) (da4) $tocMap;
        this.$expanded = $expanded;
        this.$markTocItem = (rb1<DbToc, Integer, hy4>) $markTocItem;
        this.$colorState = $colorState;
    }

    @Override
    public Object P(Object p1) {
        invoke((TocItem) p1);
        return hy4.a;
    }

    /**
     * Items missing from tocMap are ignored.
     */
    public final void invoke(TocItem itm) {
        nr1.g(itm, "itm");
        TocItem2.ItmToc itToc = this.$tocMap.getValue().get(itm.getId());
        if (itToc != null) {
            u64<String, Integer> rippleMap = this.$expanded;
            DbToc toc = itToc.getToc();
            rb1<DbToc, Integer, hy4> markTocItem = this.$markTocItem;
            int color = TocPaneContent.access$unwrapInt(this.$colorState);
            Integer mark;
            // A local mark is removed and 0 is sent. An unmarked, unbookmarked item stores the
            // current color and sends it. An already bookmarked item sends 0 and leaves the map
            // unchanged.
            if (rippleMap.containsKey(toc.getId())) {
                rippleMap.remove(toc.getId());
                mark = 0;
            } else if (toc.getBookmarkColor() == 0) {
                Integer boxedColor = color;
                rippleMap.put(toc.getId(), boxedColor);
                mark = color;
            } else {
                mark = 0;
            }
            markTocItem.o0(toc, mark);
        }
    }
}

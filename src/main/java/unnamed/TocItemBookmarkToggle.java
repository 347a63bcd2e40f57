/*
 * Toggles the local mark of a TOC entry and reports it: it looks up the entry's ItmToc in tocMap,
 * adds or removes the entry in the shared mark map and calls markTocItem with the new color, or 0
 * to clear. The mark map is the one TocCountMap reads, so a toggle changes row colors on the next
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;
import kotlin.Unit;

import java.util.Map;

import nl.zalvonor.wetten.model.toc.DbToc;

public final class TocItemBookmarkToggle extends Lambda implements Function1 {
    public final State<Map<String, TocItem2.ItmToc>> $tocMap;
    public final SnapshotStateMap<String, Integer> $expanded;
    public final Function2<DbToc, Integer, Unit> $markTocItem;
    public final State<Integer> $colorState;

    public TocItemBookmarkToggle(State<? extends Map<String, TocItem2.ItmToc>> $tocMap, SnapshotStateMap<String, Integer> $expanded,
            Function2<? super DbToc, ? super Integer, Unit> $markTocItem, State<Integer> $colorState) {
        super(1);
        this.$tocMap = (State<Map<String, TocItem2.ItmToc>>) (State) $tocMap;
        this.$expanded = $expanded;
        this.$markTocItem = (Function2<DbToc, Integer, Unit>) $markTocItem;
        this.$colorState = $colorState;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((TocEntry) p1);
        return hy4.a;
    }

    public final void invoke(TocEntry itm) {
        nr1.g(itm, "itm");
        TocItem2.ItmToc itToc = this.$tocMap.getValue().get(itm.getId());
        // Entries without an ItmToc in tocMap are ignored and markTocItem is not called.
        if (itToc != null) {
            SnapshotStateMap<String, Integer> rippleMap = this.$expanded;
            DbToc toc = itToc.getToc();
            Function2<DbToc, Integer, Unit> markTocItem = this.$markTocItem;
            // Read once per toggle from the color state, the Integer produced by
            // ContentColorState.
            int color = TocPaneContent.access$unwrapInt(this.$colorState);
            Integer mark;
            // Three cases: an existing local mark is removed and 0 sent; an entry with bookmark
            // color 0 gets the current color stored and sent; an entry already bookmarked in its
            // DbToc gets 0 sent and the map is left alone. Example: color 5, no local mark,
            // bookmark color 0 stores id → 5 and calls markTocItem(toc, 5).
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
            markTocItem.invoke(toc, mark);
        }
    }
}

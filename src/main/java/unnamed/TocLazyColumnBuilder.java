/*
 * Builds the TOC lazy list: a filter row first, then one row per entry of the filtered list, then
 * a fallback row when that list is empty. Each row's content is its own lambda class
 * (TocFilterItem, TocItemsIndexed, NoTocItem) that receives the states and callbacks captured here
 * together with TocPane's dirty bits.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class TocLazyColumnBuilder extends Lambda implements Function1 {
    public final FocusManager $flagController;
    public final MutableState<String> $query;
    public final Function1<String, Unit> $onFilterTextChange;
    public final int $$dirty;
    public final State<List<TocEntry>> $filtered;
    public final Function2<String, String, Unit> $openTocItem;
    public final Function1<TocEntry, Unit> $toggle;
    public final SnapshotStateMap<String, Boolean> $expanded;
    public final State<Map<String, Color>> $countMap;
    public final State<TocLoadState<TocEntry>> $tocSimple;
    public final Function0<Unit> $openLaw;

    public TocLazyColumnBuilder(FocusManager $flagController, MutableState<String> $query, Function1<? super String, Unit> $onFilterTextChange,
            int $dirty, State<? extends List<TocEntry>> $filtered, Function2<? super String, ? super String, Unit> $openTocItem,
            Function1<? super TocEntry, Unit> $toggle, SnapshotStateMap<String, Boolean> $expanded,
            State<? extends Map<String, Color>> $countMap, State<? extends TocLoadState<TocEntry>> $tocSimple,
            Function0<Unit> $openLaw) {
        super(1);
        this.$flagController = $flagController;
        this.$query = $query;
        this.$onFilterTextChange = (Function1<String, Unit>) $onFilterTextChange;
        this.$$dirty = $dirty;
        this.$filtered = (State<List<TocEntry>>) (State) $filtered;
        this.$openTocItem = (Function2<String, String, Unit>) $openTocItem;
        this.$toggle = (Function1<TocEntry, Unit>) $toggle;
        this.$expanded = $expanded;
        this.$countMap = (State<Map<String, Color>>) (State) $countMap;
        this.$tocSimple = (State<TocLoadState<TocEntry>>) (State) $tocSimple;
        this.$openLaw = $openLaw;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((LazyListScope) p1);
        return hy4.a;
    }

    public final void invoke(LazyListScope $this$LazyColumn) {
        nr1.g($this$LazyColumn, "$this$LazyColumn");
        // "filter" serves as both key and content type, so the filter row keeps its identity while
        // the entries below change.
        $this$LazyColumn.item("filter", "filter", (Function3) f70.c(820692518, true,
                new TocFilterItem(this.$flagController, this.$query, this.$onFilterTextChange, this.$$dirty)));
        // One read of the filtered state serves the count, the key and type functions and the row
        // content, so all four work on the same list.
        List list = TocPaneContent.access$unwrapList(this.$filtered);
        TocItemKey key = TocItemKey.INSTANCE;
        Function2<String, String, Unit> openTocItem = this.$openTocItem;
        Function1<TocEntry, Unit> toggle = this.$toggle;
        SnapshotStateMap<String, Boolean> expanded = this.$expanded;
        int dirty = this.$$dirty;
        State<Map<String, Color>> countMap = this.$countMap;
        // TocItemContent wraps TocItemKey into the index-to-key function, giving each row its
        // entry id as key; TocItemType supplies the content type.
        $this$LazyColumn.items(list.size(), key != null ? new TocItemContent(key, list) : null, new TocItemType(list),
                (Function4) f70.c(-1091073711, true,
                        new TocItemsIndexed(list, openTocItem, toggle, expanded, dirty, countMap)));
        // An empty list covers both a table not yet loaded and a filter with no matches; in either
        // case the fallback row appears below the filter row.
        if (TocPaneContent.access$unwrapList(this.$filtered).isEmpty()) {
            $this$LazyColumn.item("no-toc", "no-toc",
                    (Function3) f70.c(-1632795733, true, new NoTocItem(this.$tocSimple, this.$openLaw, this.$$dirty)));
        }
    }
}

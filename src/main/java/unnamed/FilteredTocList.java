/*
 * Derives the list of TOC entries the pane shows from the filter query, the load state and the
 * expanded-flags map. A non-blank query keeps every loaded entry that matchesFilter accepts,
 * ignoring expansion; a blank query hands the loaded list to visibleItems so children of collapsed
 * parents are hidden. TocPaneContent wraps an instance into a remembered state keyed on the law
 * id, and TocLazyColumnBuilder reads that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FilteredTocList extends Lambda<List<? extends TocEntry>> implements Function0<List<? extends TocEntry>> {
    public final MutableState<String> $query;
    public final State<TocLoadState<TocEntry>> $tocSimple;
    public final SnapshotStateMap<String, Boolean> $expanded;

    public FilteredTocList(MutableState<String> $query, State<? extends TocLoadState<TocEntry>> $tocSimple,
            SnapshotStateMap<String, Boolean> $expanded) {
        super(0);
        this.$query = $query;
        this.$tocSimple = (State<TocLoadState<TocEntry>>) (State) $tocSimple;
        this.$expanded = $expanded;
    }

    @Override
    public final List<TocEntry> invoke() {
        String q = this.$query.getValue();
        Object value = this.$tocSimple.getValue();
        boolean loaded = value instanceof TocLoadState.LoadedToc;
        List list = null;
        TocLoadState.LoadedToc loadedState;
        if (loaded) {
            loadedState = (TocLoadState.LoadedToc) value;
        } else {
            loadedState = null;
        }
        List items;
        if (loadedState != null) {
            items = loadedState.getToc();
        } else {
            items = null;
        }
        // StringsKt.isBlank treats a whitespace-only query such as "  " as blank, so it shows the
        // expanded tree instead of filtering.
        if (!StringsKt.isBlank(q)) {
            if (items != null) {
                list = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Matches keep the order of the loaded list; example: query "art" keeps each
                    // entry whose label or sublabel contains "art" in any case, even if its parent
                    // is collapsed.
                    if (RenderTocKt.access$matchesFilter((TocEntry) element, q)) {
                        list.add(element);
                    }
                }
            }
        } else if (items != null) {
            list = RenderTocKt.access$visibleItems(items, this.$expanded);
        }
        // A state that is not Loaded returns CollectionsKt.emptyList() instead of null.
        return list == null ? CollectionsKt.emptyList() : list;
    }
}

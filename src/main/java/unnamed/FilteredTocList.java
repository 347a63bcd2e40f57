package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilteredTocList extends gy1<List<? extends TocItem>> implements bb1<List<? extends TocItem>> {
    public final ik2<String> $query;
    public final da4<TocLoadState<TocItem>> $tocSimple;
    public final u64<String, Boolean> $expanded;

    public FilteredTocList(ik2<String> $query, da4<? extends TocLoadState<TocItem>> $tocSimple,
            u64<String, Boolean> $expanded) {
        super(0);
        this.$query = $query;
        this.$tocSimple = (da4<TocLoadState<TocItem>>) (da4) $tocSimple;
        this.$expanded = $expanded;
    }

    @Override
    public final List<TocItem> B() {
        String q = this.$query.getValue();
        Object value = this.$tocSimple.getValue();
        boolean loaded = value instanceof TocLoadState.Loaded;
        List list = null;
        TocLoadState.Loaded loadedState;
        if (loaded) {
            loadedState = (TocLoadState.Loaded) value;
        } else {
            loadedState = null;
        }
        List items;
        if (loadedState != null) {
            items = loadedState.getItems();
        } else {
            items = null;
        }
        if (!vc4.u(q)) {
            if (items != null) {
                list = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (RenderTocKt.access$matchesFilter((TocItem) element, q)) {
                        list.add(element);
                    }
                }
            }
        } else if (items != null) {
            list = RenderTocKt.access$visibleItems(items, this.$expanded);
        }
        // A state that is not Loaded returns m20.m() instead of null.
        return list == null ? m20.m() : list;
    }
}

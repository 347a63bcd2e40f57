package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Helpers over a law document's items. */
public final class TocItems {
    private TocItems() {
    }

    /** The items by their id, in document order; ids are unique (FlatDocBuilder.uniqueId). */
    public static Map<String, TocItem> indexById(List<? extends TocItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Map<String, TocItem> byId = new LinkedHashMap<>(items.size() * 2);
        for (TocItem item : items) {
            byId.put(item.getId(), item);
        }
        return byId;
    }
}

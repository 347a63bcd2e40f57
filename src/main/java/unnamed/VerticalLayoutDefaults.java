/*
 * Singleton LayoutDefaults with no content: initial index 0, an empty item list, zero size and
 * vertical orientation, all held in static constants. Only the index and the items are returned
 * through the interface methods shown.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class VerticalLayoutDefaults implements LayoutDefaults {
    public static final int initialIndex = 0;
    public static final VerticalLayoutDefaults INSTANCE = new VerticalLayoutDefaults();
    /**
     * Kotlin's shared empty list cannot be modified, so callers get the same read-only instance.
     */
    public static final List<IndexedItem> items = CollectionsKt.emptyList();
    public static final long size = IntSize.Companion.getZero();
    public static final Orientation orientation = Orientation.Vertical;

    @Override
    public int getInitialIndex() {
        return initialIndex;
    }

    @Override
    public List<IndexedItem> getItems() {
        return items;
    }
}

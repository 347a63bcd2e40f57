package unnamed;

import java.util.Map;

public final class TocItemStats extends gy1<v20> implements bb1<v20> {
    public final da4<Map<String, v20>> $countMap;
    public final TocItem $item;

    public TocItemStats(da4<? extends Map<String, v20>> $countMap, TocItem $item) {
        super(0);
        this.$countMap = (da4<Map<String, v20>>) (da4) $countMap;
        this.$item = $item;
    }

    /**
     * Returns this item's color from the map, or null when the item has none.
     */
    @Override
    public final v20 B() {
        return this.$countMap.getValue().get(this.$item.getId());
    }
}

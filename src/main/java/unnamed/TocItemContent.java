package unnamed;

import java.util.List;

public final class TocItemContent extends gy1 implements db1 {
    public final rb1 $renderItem;
    public final List $items;

    public TocItemContent(rb1 $renderItem, List $items) {
        super(1);
        this.$renderItem = $renderItem;
        this.$items = $items;
    }

    @Override
    public Object P(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    /**
     * Applies the wrapped two-argument function to (index, item). The builder passes TocItemKey
     * here.
     */
    public final Object invoke(int index) {
        return this.$renderItem.o0(index, this.$items.get(index));
    }
}

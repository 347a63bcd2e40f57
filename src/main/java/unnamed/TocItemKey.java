package unnamed;

public final class TocItemKey extends gy1 implements rb1 {
    public static final TocItemKey INSTANCE = new TocItemKey();

    public TocItemKey() {
        super(2);
    }

    /**
     * Returns the item id and ignores the index, so two items with the same id get the same key.
     */
    public final Object invoke(int index, TocItem it) {
        nr1.g(it, "it");
        return it.getId();
    }

    @Override
    public Object o0(Object p1, Object p2) {
        return invoke(((Number) p1).intValue(), (TocItem) p2);
    }
}

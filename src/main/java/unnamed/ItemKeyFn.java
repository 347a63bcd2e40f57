package unnamed;

public final class ItemKeyFn extends gy1 implements rb1 {
    public static final ItemKeyFn INSTANCE = new ItemKeyFn();

    public ItemKeyFn() {
        super(2);
    }

    /**
     * The key depends only on the item's id; index is ignored.
     */
    public final Object itemKey(int index, TocItem e) {
        nr1.g(e, "e");
        return e.getId();
    }

    @Override
    public Object o0(Object o, Object o1) {
        return itemKey(((Number) o).intValue(), (TocItem) o1);
    }
}

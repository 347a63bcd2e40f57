package unnamed;

public final class MarkItemFn extends gy1 implements rb1 {
    public final u64<String, Integer> marked;
    public final TocItem item;
    public final rb1<String, Integer, hy4> markItem;

    public MarkItemFn(u64<String, Integer> marked, TocItem item, rb1<? super String, ? super Integer, hy4> markItem) {
        super(2);
        this.marked = marked;
        this.item = item;
        this.markItem = (rb1<String, Integer, hy4>) markItem;
    }

    // Stores the mark locally and hands it on to be saved
    public final void mark(String id, int value) {
        Integer boxed = value;
        marked.put(((TocItem.ArticleItem) item).getKey(), boxed);
        markItem.o0(((TocItem.ArticleItem) item).getKey(), value);
    }

    @Override
    public Object o0(Object o, Object o1) {
        mark((String) o, ((Number) o1).intValue());
        return hy4.a;
    }
}

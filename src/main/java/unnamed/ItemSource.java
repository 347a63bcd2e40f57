package unnamed;

/** A source of one item (ValueSource is the kind whose item is a SourceItem). */
public interface ItemSource<T> {
    SourceItem getItem();
}

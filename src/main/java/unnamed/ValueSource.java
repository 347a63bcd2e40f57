/*
 * Narrows ItemSource's getItem return type to SourceItem.
 */
package unnamed;

public interface ValueSource<T> extends ItemSource<T> {
    @Override
    SourceItem getItem();
}

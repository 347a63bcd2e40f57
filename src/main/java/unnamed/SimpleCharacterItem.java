/*
 * Immutable holder that pairs a short code with a media item and its message row, plus a
 * selectable flag. seed is taken from the row's creation time, read once at construction.
 */
package unnamed;

public final class SimpleCharacterItem<T extends MediaItem> implements ItemHolder<T> {
    public final short code;
    public final T character;
    public final MessageRow simpleItem;
    public final boolean selectable;
    public final long seed;

    public SimpleCharacterItem(short s, T card, MessageRow messageRow, boolean selectable) {
        // Both references are checked for null up front, so the getters never return null for
        // them.
        Intrinsics.checkNotNullParameter(card, "character");
        Intrinsics.checkNotNullParameter(messageRow, "simpleItem");
        this.code = s;
        this.character = card;
        this.simpleItem = messageRow;
        this.selectable = selectable;
        this.seed = messageRow.getCreatedAt();
    }

    @Override
    public final MessageRow getSimpleItem() {
        return this.simpleItem;
    }

    @Override
    public final T getCharacter() {
        return this.character;
    }

    @Override
    public boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public final short getCode() {
        return this.code;
    }
}

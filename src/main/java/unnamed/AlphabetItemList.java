package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A letter list with its section headers, as the adapters show it. View type 0 is a header and
 * spans the whole row; view type 1 is a letter.
 */
public class AlphabetItemList<T extends CharacterType> extends AbstractList<T> implements ItemList<T> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_LETTER = 1;

    private final List<T> rows;

    public AlphabetItemList(List<T> rows) {
        this.rows = rows;
    }

    @Override
    public T get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Headers take the whole row (0); letters take one span (-1, the default). */
    @Override
    public int getSpanSize(int position) {
        return isSectionHeader(position) ? 0 : -1;
    }

    @Override
    public int getItemViewType(int index) {
        return isSectionHeader(index) ? VIEW_TYPE_HEADER : VIEW_TYPE_LETTER;
    }

    @Override
    public boolean isSectionHeader(int index) {
        return rows.get(index) instanceof LetterCategory;
    }

    @Override
    public boolean isPlaceholder(int index) {
        return false;
    }
}

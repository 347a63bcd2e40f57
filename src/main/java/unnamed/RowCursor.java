package unnamed;

/**
 * A section of a letter grid as the list reads it (ChapterList): its title, name and key, its
 * counts, and per position the item's index, label and title.
 */
public interface RowCursor {
    int getColumnCount();

    String getDisplayString(int position);

    int getIntAt(int position);

    int getLength();

    String getName();

    short getShort(int position);

    String getStringAt(int position);

    int getIndex();

    int getSize();

    int getSectionNumber();

    boolean isNullAt(int position);

    Short getShortObject();

    String getTitle();
}

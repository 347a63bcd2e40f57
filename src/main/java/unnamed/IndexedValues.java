package unnamed;

/**
 * Values read by position, as IndexedListIterator walks them.
 */
public interface IndexedValues {
    int size();

    Object elementAt(int index);
}

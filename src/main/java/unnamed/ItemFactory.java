package unnamed;

/**
 * Factory entry point for list items; the mask-taking overload below fills in a default for the
 * second argument.
 */
public final class ItemFactory {

    public static final ListItem newItem(int n, int n2) {
        final ListItemImpl listItemImpl = new ListItemImpl(n, n2);
        return (ListItem)listItemImpl;
    }

    /**
     * Bit 2 of the mask means the caller omitted n2, so it becomes 0. The marker is ignored.
     */
    public static ListItem newItem$default(int n, int n2, int mask, Object marker) {
        if ((mask & 2) != 0) {
            n2 = 0;
        }
        return newItem(n, n2);
    }
}

package unnamed;

/**
 * An item that an ItemStore saves, finds and removes by name.
 */
public interface StoredItem {
}

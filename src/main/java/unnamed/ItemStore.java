/*
 * Keeps StoredItem objects, listed, found and removed by string name.
 */
package unnamed;

import java.util.List;

public interface ItemStore {

    List<String> getNames();
    void saveItem(StoredItem item);
    StoredItem findItem(String name);
    void removeItem(String name);
}

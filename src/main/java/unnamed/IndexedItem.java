/*
 * Exposes an integer index for an item.
 */
package unnamed;

public interface IndexedItem {
   int getIndex();
}

/*
 * List that can copy itself, attach a Callback and fetch items.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {
   void attach(Callback item);

   ItemList2 copy();

   Object getItem(int index);

   List<?> getItems();
}

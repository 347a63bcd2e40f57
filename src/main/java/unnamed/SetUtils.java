/*
 * Builds one HashSet from a single element plus the contents of every non-null collection, so
 * duplicates collapse.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class SetUtils {


  public static final <T> Set<T> unionOf(T single, Collection<? extends T>... collections) {
    Intrinsics.checkNotNullParameter(collections, "elements");
    // The initial capacity is the number of collections, not the number of elements; the set grows
    // as needed.
    HashSet set = new HashSet(collections.length);
    set.add(single);
    for (Collection collection : collections) {
      if (collection != null) {
        set.addAll(collection);
      }
    }
    return (Set<T>) set;
  }
}

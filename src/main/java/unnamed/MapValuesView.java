/*
 * Read-only view over the values of a PersistentHashMap: size and membership delegate to the map,
 * and iteration walks from the map's root node.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView <K, V> extends BaseCollection<V>  implements ReadOnlyCollection<V> {
  public final PersistentHashMap<K, V> map;

  public MapValuesView(PersistentHashMap<K, V> map) {
    super();
    Intrinsics.checkNotNullParameter(map, "map");
    this.map = map;
  }

  @Override
  public int getSize() {
    return map.size();
  }

  @Override
  public boolean contains(Object element) {
    return map.containsValue(element);
  }

  @Override
  public Iterator<V> iterator() {
    // Each call starts a new iterator from the map's current root node.
    return new MapValuesIterator<>(map.getNode());
  }
}

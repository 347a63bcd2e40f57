/*
 * Supplies a schema whose type is bounded by PageInfo.
 */
package unnamed;

public interface SchemaProvider<T extends PageInfo> {
  T getSchema();
}

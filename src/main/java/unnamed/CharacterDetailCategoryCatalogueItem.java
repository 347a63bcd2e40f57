/*
 * Read-only contract for a detail-content item whose values are read by column as short, int or
 * string, plus its name, title, size, length and index.
 */
package unnamed;

public interface CharacterDetailCategoryCatalogueItem extends DetailContent {
  short getShort(int column);

  String getStringAt(int column);

  int getColumnCount();

  String getDisplayString(int column);

  String getName();

  Short getShortObject();

  int getSize();

  int getLength();

  int getIntAt(int column);

  int getIndex();

  boolean isNullAt(int column);

  String getTitle();
}

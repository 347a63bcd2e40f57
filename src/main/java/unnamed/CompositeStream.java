/*
 * Merges ContentItem, PageInfo and Chapter into one type with no members of its own.
 */
package unnamed;

public interface CompositeStream extends ContentItem, PageInfo, Chapter {
}

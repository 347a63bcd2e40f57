/*
 * Combines PageInfo and ChapterInfo and adds no members of its own.
 */
package unnamed;

public interface MediaItem extends PageInfo, ChapterInfo {}

package unnamed;

/** A piece of a letter list's content (CompositeStream joins it with a page and a chapter). */
public interface ContentItem {
}

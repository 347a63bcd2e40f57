package unnamed;

/**
 * A piece of a law document's content that the flat document builder keeps as a block of its own:
 * articles, free text and titles (TocItem.ArticleItem, ContentItem, ArticleEntry.TitleItem).
 */
public interface ContentNode extends DocBlock {
}

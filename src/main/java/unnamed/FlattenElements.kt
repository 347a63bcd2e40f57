package unnamed

/**
 * A law document's items in document order (articles, titles from <kop>, text and section
 * links), parsed by RenderDocKt.parseDocument; the parse errors are dropped.
 */
fun flattenElements(doc: LawDomNode): List<TocItem> = RenderDocKt.parseDocument(doc, doc.id).items

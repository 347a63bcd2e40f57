/*
 * Turns a <kop> heading node of a law document tree into a title entry, and gathers the plain
 * texts under a node. parseNode passes each element child to a HeadingBuilder by its tag and
 * reports stray text in the shared errs collection. It then flushes the builder and wraps its
 * parts with the given ids. collectTexts walks the subtree depth first, adding trimmed text nodes
 * in document order and reporting every element it passes through.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.ArrayDeque;
import kotlin.text.StringsKt;

public final class ElementParsingKt {
    /**
     * errs collects the problems found here and is also handed to the builder, so callers read
     * every message from one collection. resId is not checked and reaches TitleItem as given.
     */
    public static final TocItem.ArticleItem.ArticleEntry.TitleItem parseNode(LawDomNode lawDomNode, String resId, String idUniq, Collection<String> errs) {
        nr1.g(lawDomNode, "<this>");
        nr1.g(idUniq, "idUniq");
        nr1.g(errs, "errs");
        // Kotlin default-argument constructor: only errs is given explicitly (mask 14)
        HeadingBuilder headingBuilder = new HeadingBuilder(errs, null, 0, null, 14, null);
        Iterable<LawDomNode> children = lawDomNode.getChildren();
        if (children != null) {
            for (LawDomNode child : children) {
                // Text directly inside <kop> is not expected. It is reported in errs when StringsKt.isBlank
                // returns false, otherwise it is dropped.
                if (child.getType() == 1) {
                    if (!StringsKt.isBlank(child.getTagNameOrContent())) {
                        errs.add(nr1.n("Unexpected text found in <kop>: ", StringsKt.trim(child.getTagNameOrContent()).toString()));
                    }
                } else {
                    String tagNameOrContent = child.getTagNameOrContent();
                    // Switch on the tag name, compiled to the hash codes of "nr", "label" and "titel"
                    int hashCode = tagNameOrContent.hashCode();
                    // Example: the tag "label" hashes to 102727412, fails this test, passes the
                    // next one and goes to appendLabelNr. A tag whose hash matches but whose text
                    // differs still falls through to appendText.
                    if (hashCode != 3524) {
                        if (hashCode != 102727412) {
                            if (hashCode == 110371206 && tagNameOrContent.equals("titel")) {
                                headingBuilder.appendTitle(child);
                            } else {
                                headingBuilder.appendText(child);
                            }
                        } else if (tagNameOrContent.equals("label")) {
                            headingBuilder.appendLabelNr(child);
                        } else {
                            headingBuilder.appendText(child);
                        }
                    } else if (tagNameOrContent.equals("nr")) {
                        headingBuilder.appendLabelNr(child);
                    } else {
                        headingBuilder.appendText(child);
                    }
                }
            }
        }
        // Flush is called once, after every child has been fed and before getParts() is read.
        headingBuilder.flush(-404);
        return new TocItem.ArticleItem.ArticleEntry.TitleItem(idUniq, lawDomNode.getId(), resId, headingBuilder.getParts());
    }

    public static final Collection<String> collectTexts(LawDomNode lawDomNode, Collection<String> errs) {
        nr1.g(lawDomNode, "<this>");
        nr1.g(errs, "errs");
        ArrayDeque<String> texts = new ArrayDeque<>();
        collectTextsInto(lawDomNode, errs, texts);
        return texts;
    }

    /**
     * Text nodes (type 1) are trimmed and appended. Element nodes are reported and then searched
     * in turn, so text nested in them is still kept. Example: a child <b>x</b> adds one error and
     * the text x.
     */
    public static final void collectTextsInto(LawDomNode lawDomNode, Collection<String> errs, Collection<String> texts) {
        Iterable<LawDomNode> children = lawDomNode.getChildren();
        if (children != null) {
            for (LawDomNode child : children) {
                if (child.getType() == 1) {
                    texts.add(StringsKt.trim(child.getTagNameOrContent()).toString());
                } else {
                    errs.add(nr1.n("unexpectedElement in <kop>: ", child.getTagNameOrContent()));
                    collectTextsInto(child, errs, texts);
                }
            }
        }
    }
}

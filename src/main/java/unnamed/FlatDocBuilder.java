package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.AnnotatedString;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;

// Accumulates document blocks during tree traversal. Consecutive text is
// collected into a pending block that is flushed as a "txt-N" item before
// any other block is added.
//
// The list passed in is not copied; this builder appends to it directly.
public final class FlatDocBuilder {
    public final List<DocBlock> blocks;
    public TextAccumulator pendingText;
    public final HashSet<String> usedIds;

    public FlatDocBuilder(List<DocBlock> acc, TextAccumulator pendingText) {
        nr1.g(acc, "acc");
        blocks = acc;
        this.pendingText = pendingText;
        // Initial capacity only. Ids stay reserved for the builder's lifetime.
        usedIds = new HashSet<>(150);
    }

    public FlatDocBuilder(List list, TextAccumulator pendingText, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, pendingText is replaced by null. The marker is not read.
        this(list, (mask & 2) != 0 ? null : pendingText);
    }

    /** Flushes pending text and adds a list block. */
    public final void addListBlock(String id0, List<? extends TocItem.ArticleItem.ArticleEntry> str) {
        nr1.g(id0, "id0");
        nr1.g(str, "str");
        flushText();
        // The stored id may carry a suffix, and id0 is kept alongside it unchanged.
        blocks.add(new TocItem.ArticleItem(uniqueId(id0), id0, str));
    }

    /** Flushes pending text and opens a tag block. */
    public final DocBlock.Tag addTag(String tagName, String id0, Map<String, String> attrs) {
        nr1.g(tagName, "tagName");
        nr1.g(id0, "id0");
        nr1.g(attrs, "attrs");
        flushText();
        // The returned tag is the same object stored in blocks.
        DocBlock.Tag tag = new DocBlock.Tag(tagName, uniqueId(id0), id0, attrs, 0, 16, null);
        blocks.add(tag);
        return tag;
    }

    /** Appends text to the current pending block, or starts a new pending block. */
    public final void appendText(LawDomNode node, String text) {
        nr1.g(node, "node");
        // A null text is ignored and does not start a pending block.
        if (text != null) {
            TextAccumulator pending = pendingText;
            if (pending != null) {
                pending.append(text);
            } else {
                pendingText = new TextAccumulator(text, false, null, 6, null);
            }
        }
    }

    /** Flushes pending text and adds a title block. */
    public final void addTitle(TocItem.ArticleItem.ArticleEntry.TitleItem title) {
        nr1.g(title, "title");
        flushText();
        blocks.add(title);
    }

    /** Flush pending text into a content item. Called before any non-text block. */
    public final void flushText() {
        TextAccumulator pending = pendingText;
        // When the builder reports zero, the pending block is kept rather than cleared.
        if (pending != null && pending.getBuilder().getLength() > 0) {
            AnnotatedString text = pending.toAnnotatedString();
            // If StringsKt.isBlank rejects the text, nothing is added, but the pending block is still dropped.
            if (!StringsKt.isBlank(text)) {
                // Uses the count before adding. With 3 blocks, the id is "txt-3".
                blocks.add(new TocItem.ContentItem(uniqueId("txt-" + getBlockCount()), text));
            }
            pendingText = null;
        }
    }

    public final String uniqueId(String idInitial) {
        nr1.g(idInitial, "idInitial");
        // HashSet.add() returns false if the element was already present.
        for (; !usedIds.add(idInitial); idInitial = idInitial + "-" + getBlockCount()) {}
        return idInitial;
    }

    public final List<DocBlock> getBlocks() {
        return blocks;
    }

    public final int getBlockCount() {
        return blocks.size();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("FlatDocBuilder(").append(blocks.size()).append(", cur=");
        TextAccumulator pending = pendingText;
        AnnotatedString.Builder textBuilder;
        AnnotatedString current;
        if (pending != null && (textBuilder = pending.getBuilder()) != null) {
            current = textBuilder.toAnnotatedString();
        } else {
            current = null;
        }
        return builder.append((Object) current).append(')').toString();
    }
}

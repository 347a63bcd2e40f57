/*
 * Models table-of-contents and article content as TocItem types: links, content text, articles and
 * titles, each with an id. An ArticleItem holds ArticleEntry children, which are text blocks, lid
 * blocks with nested entries, or titles. ArticleBuilder assembles an entry list in reading order.
 * Text gathers in a pending TextAccumulator, links are pushed and popped inside it, and the
 * pending text is flushed into a TextBlock before each new entry is added.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface TocItem {
  /**
   * Returns the id that each implementation receives at construction.
   */
  String getId();

  /**
   * A TOC entry that refers to an element by elId. It does not override equals, so two links with
   * the same ids are still distinct objects.
   */
  final class LinkItem implements TocItem {
    public final String id;
    public final String elId;

    public LinkItem(String idGuaranteedUnique, String elId) {
      super();
      Intrinsics.checkNotNullParameter(idGuaranteedUnique, "idGuaranteedUnique");
      Intrinsics.checkNotNullParameter(elId, "elId");
      id = idGuaranteedUnique;
      this.elId = elId;
    }

    @Override
    public String getId() {
      return id;
    }

    public final String getElId() {
      return elId;
    }
  }

  /**
   * Annotated text with an id. It uses identity equality, so two items holding the same text
   * compare unequal.
   */
  final class ContentItem implements TocItem, ContentNode {
    public final String id;
    public final AnnotatedString text;

    public ContentItem(String idGuaranteedUnique, AnnotatedString str) {
      super();
      Intrinsics.checkNotNullParameter(idGuaranteedUnique, "idGuaranteedUnique");
      Intrinsics.checkNotNullParameter(str, "str");
      id = idGuaranteedUnique;
      text = str;
    }

    public final AnnotatedString getText() {
      return text;
    }

    @Override
    public String getId() {
      return id;
    }
  }

  /**
   * Value-equal article: instances with equal id, elId and subItems compare equal and hash alike.
   */
  final class ArticleItem implements TocItem, ContentNode {
    public final String id;
    public final String elId;
    public final List<ArticleItem.ArticleEntry> subItems;

    public ArticleItem(String idGuaranteedUnique, String elId, List<? extends ArticleItem.ArticleEntry> subItems) {
      super();
      Intrinsics.checkNotNullParameter(idGuaranteedUnique, "idGuaranteedUnique");
      Intrinsics.checkNotNullParameter(elId, "elId");
      Intrinsics.checkNotNullParameter(subItems, "subItems");
      id = idGuaranteedUnique;
      this.elId = elId;
      // Keeps the caller's list without copying it, so later changes to that list show through
      // subItems and alter equals and hashCode.
      this.subItems = (List<ArticleEntry>) subItems;
    }

    @Override
    public String getId() {
      return id;
    }

    public final String getElId() {
      return elId;
    }

    public final List<ArticleItem.ArticleEntry> getSubItems() {
      return subItems;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ArticleItem)) {
        return false;
      }
      ArticleItem other = (ArticleItem) o;
      if (!Intrinsics.areEqual(getId(), other.getId())) {
        return false;
      }
      if (!Intrinsics.areEqual(elId, other.elId)) {
        return false;
      }
      if (!Intrinsics.areEqual(subItems, other.subItems)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines id, elId and subItems with the multiplier 31. For hashes 1, 2 and 3 the result is
      // (1*31+2)*31+3 = 1026.
      return (getId().hashCode() * 31 + elId.hashCode()) * 31 + subItems.hashCode();
    }

    @Override
    public String toString() {
      return "Article(idGuaranteedUnique=" + getId() + ", elId=" + elId + ", subItems=" + subItems + ")";
    }

    /**
     * Collects article entries in reading order. The list passed in is filled in place, so the
     * caller sees every added entry.
     */
    public static final class ArticleBuilder {
      public final List<ArticleItem.ArticleEntry> items;
      /**
       * The pending text buffer, or null when nothing is pending or after a flush has emitted
       * text.
       */
      public TextAccumulator currentText;

      public ArticleBuilder(List<ArticleItem.ArticleEntry> items, TextAccumulator text) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        currentText = text;
      }

      // Default-argument form: bit 0 supplies a new list, bit 1 starts without pending text
      public ArticleBuilder(List list, TextAccumulator text, int mask, DefaultConstructorMarker marker) {
        // With mask 3 both defaults apply, giving a new ArrayList and no pending text; with mask 1
        // only the list is replaced and the given text is kept.
        this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? null : text);
      }

      public final List<ArticleItem.ArticleEntry> getItems() {
        return items;
      }

      public final void addEntry(ArticleItem.ArticleEntry lid) {
        Intrinsics.checkNotNullParameter(lid, "lid");
        // Flushing first puts any text read before this entry ahead of it in items.
        this.flushText();
        items.add(lid);
      }

      public final void appendText(String tagNameOrContent) {
        Intrinsics.checkNotNullParameter(tagNameOrContent, "tagNameOrContent");
        // Creates the pending buffer on demand, so text appended after a flush starts a new
        // TextBlock.
        TextAccumulator builder = currentText;
        if (builder == null) {
          builder = new TextAccumulator(null, false, null, 7, null);
          currentText = builder;
        }
        builder.append(tagNameOrContent);
      }

      /**
       * Starts a reference (LawLinks.url): the text appended until endLink links to url. Returns the
       * text buffer the link is open in.
       */
      public final TextAccumulator startLink(String url) {
        if (currentText == null) {
          currentText = new TextAccumulator(null, false, null, 7, null);
        }
        // Pushes a URL annotation that AnnotatedString.Builder applies to all text appended until
        // the matching pop.
        currentText.getBuilder().pushLink(new LinkAnnotation.Url(url, null, null));
        return currentText;
      }

      /** Ends the reference started in buffer; a buffer flushed meanwhile ends its link itself. */
      public final void endLink(TextAccumulator buffer) {
        // Buffers are compared by identity. After a flush that emitted text, currentText is null
        // or a newer buffer, so no pop happens and the newer buffer's annotation stack stays
        // untouched.
        if (buffer == currentText) {
          buffer.getBuilder().pop();
        }
      }

      public final void flushText() {
        TextAccumulator builder = currentText;
        if (builder == null) {
          return;
        }
        // An empty buffer stays pending and is reused, along with any link still open in it. Only
        // non-empty text becomes a TextBlock, and the next append then starts a fresh buffer.
        if (builder.getBuilder().getLength() > 0) {
          // Takes a snapshot of the buffer's current text and annotations as an immutable
          // AnnotatedString.
          items.add(new ArticleEntry.TextBlock(builder.toAnnotatedString()));
          currentText = null;
        }
      }
    }

    /**
     * A child of an ArticleItem: a LidBlock, a TextBlock or a TitleItem.
     */
    public interface ArticleEntry {
      /**
       * A labeled group of nested entries. The label may be null, and equals and hashCode handle
       * that case.
       */
      final class LidBlock implements ArticleEntry {
        public final AnnotatedString label;
        public final List<ArticleEntry> content;

        public LidBlock(AnnotatedString label, List<? extends ArticleEntry> content) {
          super();
          Intrinsics.checkNotNullParameter(content, "content");
          this.label = label;
          // Keeps the caller's list without copying it, so changes to that list show through
          // content.
          this.content = (List<ArticleEntry>) content;
        }

        public final List<ArticleEntry> getContent() {
          return content;
        }

        public final AnnotatedString getLabel() {
          return label;
        }

        @Override
        public boolean equals(Object o) {
          if (this == o) {
            return true;
          }
          if (!(o instanceof LidBlock)) {
            return false;
          }
          LidBlock other = (LidBlock) o;
          if (!Intrinsics.areEqual(label, other.label)) {
            return false;
          }
          if (!Intrinsics.areEqual(content, other.content)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          AnnotatedString label = this.label;
          // A null label hashes as 0. With a null label and a content hash of 5, the result is
          // 0*31+5 = 5.
          return (label == null ? 0 : label.hashCode()) * 31 + content.hashCode();
        }

        @Override
        public String toString() {
          return "Lid(label=" + label + ", content=" + content + ")";
        }
      }

      /**
       * One run of annotated text, as emitted by ArticleBuilder.flushText; two blocks are equal
       * when their contents are equal.
       */
      final class TextBlock implements ArticleEntry {
        public final AnnotatedString content;

        public TextBlock(AnnotatedString content) {
          super();
          Intrinsics.checkNotNullParameter(content, "content");
          this.content = content;
        }

        public final AnnotatedString getContent() {
          return content;
        }

        @Override
        public boolean equals(Object o) {
          if (this == o) {
            return true;
          }
          if (!(o instanceof TextBlock)) {
            return false;
          }
          TextBlock other = (TextBlock) o;
          if (!Intrinsics.areEqual(content, other.content)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          return content.hashCode();
        }

        @Override
        public String toString() {
          return "TextBlock(content=" + content + ")";
        }
      }

      /**
       * A heading that is at once an article entry and a TOC item. Its tagName may be null, and
       * equals and hashCode handle that case.
       */
      final class TitleItem implements ArticleEntry, TocItem, ContentNode {
        public final String id;
        public final String elId;
        public final String tagName;
        public final List<TextSegment> items;

        public TitleItem(String idGuaranteedUnique, String elId, String tagName, List<? extends TextSegment> items) {
          super();
          Intrinsics.checkNotNullParameter(idGuaranteedUnique, "idGuaranteedUnique");
          Intrinsics.checkNotNullParameter(elId, "elId");
          Intrinsics.checkNotNullParameter(items, "items");
          id = idGuaranteedUnique;
          this.elId = elId;
          this.tagName = tagName;
          // Stores the caller's segment list directly, so the title shares any later changes to
          // it.
          this.items = (List<TextSegment>) items;
        }

        @Override
        public String getId() {
          return id;
        }

        public final List<TextSegment> getItems() {
          return items;
        }

        public final String getTagName() {
          return tagName;
        }

        @Override
        public boolean equals(Object o) {
          if (this == o) {
            return true;
          }
          if (!(o instanceof TitleItem)) {
            return false;
          }
          TitleItem other = (TitleItem) o;
          if (!Intrinsics.areEqual(getId(), other.getId())) {
            return false;
          }
          if (!Intrinsics.areEqual(elId, other.elId)) {
            return false;
          }
          if (!Intrinsics.areEqual(tagName, other.tagName)) {
            return false;
          }
          if (!Intrinsics.areEqual(items, other.items)) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          // For id, elId, tagName and items hashing to 1, 2, null and 3, the result is
          // ((1*31+2)*31+0)*31+3 = 31716.
          int result = (getId().hashCode() * 31 + elId.hashCode()) * 31;
          String tagName = this.tagName;
          return (result + (tagName == null ? 0 : tagName.hashCode())) * 31 + items.hashCode();
        }

        @Override
        public String toString() {
          return "Title(idGuaranteedUnique=" + getId() + ", elId=" + elId + ", tagName=" + tagName + ", items=" + items + ")";
        }
      }
    }
  }

}

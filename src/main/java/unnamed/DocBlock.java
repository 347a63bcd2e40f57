package unnamed;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A block of a flattened law document, in document order (FlatDocBuilder.getBlocks): content
 * (ContentNode) or a section that opens at an element of the document (Section).
 */
public interface DocBlock {

    /** A section of the document; parseDocument turns it into a link to its element. */
    interface Section extends DocBlock {
        String getId();
    }

    /** The start of an element (tag) of the law document that is not written as content. */
    final class Tag implements Section {
        public final String tagName;
        public final String id;
        public final String elId;
        public final Map<String, String> attrs;
        public final int depth;

        public Tag(String tagName, String id, String elId, Map<String, String> attrs, int depth) {
            Intrinsics.checkNotNullParameter(tagName, "tagName");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(elId, "elId");
            Intrinsics.checkNotNullParameter(attrs, "attrs");
            this.tagName = tagName;
            this.id = id;
            this.elId = elId;
            this.attrs = attrs;
            this.depth = depth;
        }

        // Default-argument form: bit 16 starts the tag at depth 0.
        public Tag(String tagName, String id, String elId, Map<String, String> attrs, int depth, int mask, DefaultConstructorMarker marker) {
            this(tagName, id, elId, attrs, (mask & 16) != 0 ? 0 : depth);
        }

        @Override
        public String getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        public String getElId() {
            return elId;
        }

        public Map<String, String> getAttrs() {
            return attrs;
        }

        @Override
        public String toString() {
            return "Tag(tagName=" + tagName + ", id=" + id + ", elId=" + elId + ", attrs=" + attrs + ", depth=" + depth + ")";
        }
    }
}

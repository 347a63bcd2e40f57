package nl.zalvonor.wetten.model.toc;

import java.util.List;

import unnamed.Intrinsics;

/**
 * A table-of-contents entry stored under schema "LawToc": like DbToc, with one type property in
 * place of tag and nr. The document id is the law id (getLawId); docId names the document the
 * entry belongs to.
 */
public final class LawToc {
    public final String lawId;
    public final String documentId;
    public final int depth;
    public final String label;
    public final String type;
    public final String subLabel;
    public final String parentId;
    public final List<String> range;
    public final int bookmarkColor;
    public final String namespace;

    public LawToc(String lawId, String documentId, int depth, String label, String type, String subLabel,
            String parentId, List<String> range, int bookmarkColor, String namespace) {
        this.lawId = lawId;
        this.documentId = documentId;
        this.depth = depth;
        this.label = label;
        this.type = type;
        this.subLabel = subLabel;
        this.parentId = parentId;
        this.range = range;
        this.bookmarkColor = bookmarkColor;
        this.namespace = namespace;
    }

    public String getLawId() {
        return lawId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public int getDepth() {
        return depth;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public String getParentId() {
        return parentId;
    }

    public List<String> getRange() {
        return range;
    }

    public int getBookmarkColor() {
        return bookmarkColor;
    }

    public String getNamespace() {
        return namespace;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LawToc)) {
            return false;
        }
        LawToc toc = (LawToc) o;
        return Intrinsics.areEqual(lawId, toc.lawId) && Intrinsics.areEqual(documentId, toc.documentId)
                && depth == toc.depth && Intrinsics.areEqual(label, toc.label) && Intrinsics.areEqual(type, toc.type)
                && Intrinsics.areEqual(subLabel, toc.subLabel) && Intrinsics.areEqual(parentId, toc.parentId)
                && Intrinsics.areEqual(range, toc.range) && bookmarkColor == toc.bookmarkColor
                && Intrinsics.areEqual(namespace, toc.namespace);
    }

    @Override
    public int hashCode() {
        int result = lawId == null ? 0 : lawId.hashCode();
        result = result * 31 + (documentId == null ? 0 : documentId.hashCode());
        result = result * 31 + depth;
        result = result * 31 + (label == null ? 0 : label.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (subLabel == null ? 0 : subLabel.hashCode());
        result = result * 31 + (parentId == null ? 0 : parentId.hashCode());
        result = result * 31 + (range == null ? 0 : range.hashCode());
        result = result * 31 + bookmarkColor;
        return result * 31 + (namespace == null ? 0 : namespace.hashCode());
    }

    @Override
    public String toString() {
        return "LawToc(lawId=" + lawId + ", documentId=" + documentId + ", depth=" + depth + ", label=" + label
                + ", type=" + type + ", subLabel=" + subLabel + ", parentId=" + parentId + ", range=" + range
                + ", bookmarkColor=" + bookmarkColor + ", namespace=" + namespace + ")";
    }
}

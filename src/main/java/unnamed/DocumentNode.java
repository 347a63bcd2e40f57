package unnamed;

import java.util.List;

/** A node of a law's structure tree with its kind (a()) and its child nodes (c(), null for a leaf). */
public final class DocumentNode implements DocumentItem {
    public final String kind;
    public final List<DocumentNode> children;

    public DocumentNode(String kind, List<DocumentNode> children) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.children = children;
    }

    @Override
    public String a() {
        return kind;
    }

    public final List<DocumentNode> c() {
        return children;
    }

    @Override
    public String toString() {
        return "DocumentNode(kind=" + kind + ", children=" + children + ")";
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A node of a law document with the copies of its children, filled in while a tree is copied. */
public final class NodeEntry {
    public final LawDomNode node;
    public final List<NodeEntry> children;

    public NodeEntry(LawDomNode node, List<NodeEntry> children) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(children, "children");
        this.node = node;
        this.children = children;
    }

    // Default-argument form: bit 2 starts with a new, empty child list.
    public NodeEntry(LawDomNode node, List<NodeEntry> children, int mask, DefaultConstructorMarker marker) {
        this(node, (mask & 2) != 0 ? new ArrayList<>() : children);
    }

    public final LawDomNode getNode() {
        return node;
    }

    public final List<NodeEntry> getChildren() {
        return children;
    }
}

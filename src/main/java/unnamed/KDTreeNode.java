package unnamed;

/**
 * @param <T> the type of value of every node of the tree.
 */
public final class KDTreeNode<T> {

    /**
     * All the children's data.
     */
    public KDTreeNode<T>[] children;

    /**
     * The median of the coordinates.
     */
    public float median;

    /**
     * The held item.
     */
    public T item;

    /**
     * The coordinate/axis of the split.
     */
    public int dimension;

    /**
     * The depth of the node to a root.
     */
    public final int depth;

    /**
     * toString leaves the parent out, since printing it from a child would recurse back into that
     * child without end.
     */
    public KDTreeNode<T> parent;

    /**
     * The constructor of tree node.
     *
     * @param depth Depth of the node.
     */
    public KDTreeNode(int depth) {
        this.depth = depth;
        // There are always exactly two child slots, and both stay null until assigned.
        children = (KDTreeNode<T>[]) new KDTreeNode[2];
    }

    public final void setParent(KDTreeNode<T> kdTreeNode){
        this.parent = kdTreeNode;
    }
    public final void setItem(T item) {
        this.item = item;
    }

    /**
     * Get children
     */
    public final KDTreeNode<T>[] getChildren() {
        return children;
    }

    public final void setMedian(float median) {
        this.median = median;
    }

    public final void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public final T getItem() {
        return item;
    }

    public final float getMedian() {
        return median;
    }

    public final int getDimension() {
        return dimension;
    }

    public final int getDepth() {
        return depth;
    }

    @Override
    public String toString() {
        StringBuilder joined = new StringBuilder();
        // Null children print as "null". Each non-null child prints its whole subtree in turn.
        for (KDTreeNode<T> child : children) {
            if (joined.length() > 0) {
                joined.append(", ");
            }
            joined.append(String.valueOf(child));
        }
        // super.toString appends the class name and identity hash, so nodes with equal fields
        // still print differently.
        return "KDTreeNode{" +
                "median=" + median +
                ", item=" + item +
                ", dimension=" + dimension +
                ", children=" + joined +
                "} " + super.toString();
    }
}

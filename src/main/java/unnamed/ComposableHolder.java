package unnamed;

public final class ComposableHolder<P> {

    /**
     * Public and mutable. getContent() returns null until something assigns content.
     */
    public sb1<P, q90, Integer, hy4> content;

    public final sb1<P, q90, Integer, hy4> getContent() {
        return content;
    }
}

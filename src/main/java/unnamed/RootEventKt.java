package unnamed;

public final class RootEventKt {
    private RootEventKt() {
    }

    /**
     * The piece of the original text a source stands for: wrappers (alignments, tokens of wrapped
     * text) are unwrapped down to their innermost content.
     */
    public static PageInfo findRootEvent(PageInfo source) {
        nr1.g(source, "source");
        PageInfo root = source;
        while (root instanceof WrappedTextual) {
            root = ((WrappedTextual) root).getContent();
        }
        return root;
    }
}

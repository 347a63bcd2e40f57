package unnamed;

public interface LayoutFactory {
    /**
     * Builds an lv2 from a size given as one long, plus layout direction and density.
     */
    lv2 create(long size, uz1 layoutDirection, gl0 density);
}

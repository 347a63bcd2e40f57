package unnamed;

/**
 * Width and height are ints; getFrame returns a separate DensitySize value.
 */
public interface Dimensions {
    int getHeight();

    int getWidth();

    DensitySize getFrame();

    interface Marker {
    }
}

/*
 * Singleton factory that turns a packed size into a rectangular ShapeOutline covering that size.
 */
package unnamed;

public final class RectangleOutlineFactory implements LayoutFactory {
    public static final RectangleOutlineFactory INSTANCE = new RectangleOutlineFactory();

    @Override
    public ShapeOutline create(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.g(layoutDirection, "layoutDirection");
        Intrinsics.g(density, "density");
        // Only the size decides the outline; layout direction and density do not change the
        // rectangle.
        return new ShapeOutline.Rectangle(SizeRects.toRect(size));
    }
}

/*
 * Holds nine shared composable values, each made once by f70.c from a key and the INSTANCE of one
 * preview class; each key equals the one that class passes to s90.Z. Render methods read some of
 * them back through the getters. This is how PickerColumnPreview, ButtonRowPreview and
 * IconButtonPreview pull in CardSwatchPreview, CardSurfacePreview and SurfaceColorPreview as card
 * content.
 */
package unnamed;

public final class ColorPickerSampleLambdas {
    public static final ColorPickerSampleLambdas INSTANCE = new ColorPickerSampleLambdas();
    /**
     * sb1 fields wrap objects built with super(3), whose M takes three arguments. rb1 fields wrap
     * objects built with super(2), whose entry takes two.
     */
    public static sb1<h40, q90, Integer, hy4> cardSwatchLambda = (sb1<h40, q90, Integer, hy4>) (sb1) f70.c(-1570447922, false, CardSwatchPreview.INSTANCE);
    public static rb1<q90, Integer, hy4> columnLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(-1527073338, false, PickerColumnPreview.INSTANCE);
    public static sb1<h40, q90, Integer, hy4> surfaceCardLambda = (sb1<h40, q90, Integer, hy4>) (sb1) f70.c(-1531492821, false, CardSurfacePreview.INSTANCE);
    public static rb1<q90, Integer, hy4> buttonRowLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(-1428687565, false, ButtonRowPreview.INSTANCE);
    public static sb1<h40, q90, Integer, hy4> surfaceLambda = (sb1<h40, q90, Integer, hy4>) (sb1) f70.c(1777835648, false, SurfaceColorPreview.INSTANCE);
    public static rb1<q90, Integer, hy4> iconButtonLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(1752040568, false, IconButtonPreview.INSTANCE);
    public static sb1<tp3, q90, Integer, hy4> textButtonLambda = (sb1<tp3, q90, Integer, hy4>) (sb1) f70.c(-2045444, false, TextButtonLabel.INSTANCE);
    public static rb1<q90, Integer, hy4> iconTextLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(299301018, false, IconTextPreview.INSTANCE);
    public static rb1<q90, Integer, hy4> rgbLabelLambda = (rb1<q90, Integer, hy4>) (rb1) f70.c(2133218129, false, RgbLabelPreview.INSTANCE);

    /**
     * Only six of the nine fields have getters. columnLambda, buttonRowLambda and iconButtonLambda
     * have no getter here.
     */
    public final sb1<h40, q90, Integer, hy4> getCardSwatchLambda() {
        return cardSwatchLambda;
    }

    public final sb1<h40, q90, Integer, hy4> getSurfaceCardLambda() {
        return surfaceCardLambda;
    }

    public final sb1<h40, q90, Integer, hy4> getSurfaceLambda() {
        return surfaceLambda;
    }

    public final sb1<tp3, q90, Integer, hy4> getTextButtonLambda() {
        return textButtonLambda;
    }

    public final rb1<q90, Integer, hy4> getIconTextLambda() {
        return iconTextLambda;
    }

    public final rb1<q90, Integer, hy4> getRgbLabelLambda() {
        return rgbLabelLambda;
    }
}

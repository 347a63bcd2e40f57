/*
 * Draws the body of the card that IconButtonPreview builds, reached via surfaceLambda. It passes
 * two theme colours, theme.a(composer, 8).p() and .A(), to ColorPickerDialog with no callback.
 */
package unnamed;

public final class SurfaceColorPreview extends gy1 implements sb1 {
    public static final SurfaceColorPreview INSTANCE = new SurfaceColorPreview();

    public SurfaceColorPreview() {
        super(3);
    }

    @Override
    public Object M(Object obj, Object obj2, Object obj3) {
        render((h40) obj, (q90) obj2, ((Number) obj3).intValue());
        return hy4.a;
    }

    public final void render(h40 card, q90 composer, int changed) {
        nr1.g(card, "$this$Card");
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.C();
            return;
        }
        if (s90.O()) {
            s90.Z(1777835648, changed, -1, "net.lorbetix.write.ui.colorpicker.ComposableSingletons$ColorPickerSampleKt.lambda-5.<anonymous> (ColorPickerSample.kt:164)");
        }
        ad2 theme = ad2.a;
        // theme.a(composer, 8) is called once per colour rather than being stored.
        ColorPickerSample2.ColorPickerDialog(theme.a(composer, 8).p(), theme.a(composer, 8).A(), vg2.i, null, null, 0, null, composer, 384, 120);
        if (s90.O()) {
            s90.Y();
        }
    }
}

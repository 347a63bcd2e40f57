/*
 * Draws a card body by calling ColorPickerSample2.ColorPickerDialog with two derived colours and
 * NoOpPairAction.INSTANCE as the fourth argument. ButtonRowPreview reaches it through
 * ColorPickerSampleLambdas.surfaceCardLambda.
 */
package unnamed;

public final class CardSurfacePreview extends gy1 implements sb1 {
    public static final CardSurfacePreview INSTANCE = new CardSurfacePreview();

    public CardSurfacePreview() {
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
            s90.Z(-1531492821, changed, -1, "net.lorbetix.write.ui.colorpicker.ComposableSingletons$ColorPickerSampleKt.lambda-3.<anonymous> (ColorPickerSample.kt:117)");
        }
        v20.a colorCompanion = v20.b;
        // Each of three values read by v20.w, v20.v and v20.t from colorCompanion.g() is raised by
        // 0.8f before x30.j, so 0.5 becomes 1.3 before that call. The fourth argument is a fixed
        // 0.8f.
        long lighterColor = d30.e(x30.j(v20.w(colorCompanion.g()) + 0.8f), x30.j(v20.v(colorCompanion.g()) + 0.8f), x30.j(v20.t(colorCompanion.g()) + 0.8f), 0.8f, null, 16, null);
        // Here the values from colorCompanion.b() are lowered by 0.4f, and v20.s of that same
        // colour is kept as the fourth argument.
        long darkColor = d30.e(x30.j(v20.w(colorCompanion.b()) - 0.4f), x30.j(v20.v(colorCompanion.b()) - 0.4f), x30.j(v20.t(colorCompanion.b()) - 0.4f), v20.s(colorCompanion.b()), null, 16, null);
        ColorPickerSample2.ColorPickerDialog(lighterColor, darkColor, vg2.i, NoOpPairAction.INSTANCE, null, 1, null, composer, 224640, 64);
        if (s90.O()) {
            s90.Y();
        }
    }
}

/*
 * Draws the body of the card that PickerColumnPreview builds, reached through
 * ColorPickerSampleLambdas.cardSwatchLambda. The colour math matches CardSurfacePreview, but
 * ColorPickerDialog gets null in place of the pair callback and 0 instead of 1.
 */
package unnamed;

public final class CardSwatchPreview extends gy1 implements sb1 {
    public static final CardSwatchPreview INSTANCE = new CardSwatchPreview();

    public CardSwatchPreview() {
        super(3);
    }

    @Override
    public Object M(Object obj, Object obj2, Object obj3) {
        render((h40) obj, (q90) obj2, ((Number) obj3).intValue());
        return hy4.a;
    }

    public final void render(h40 card, q90 composer, int changed) {
        nr1.g(card, "$this$Card");
        // With changed = 16, 16 & 0x51 = 16, so the body is skipped if composer.u() is true. With
        // changed = 17 the result is 17 and the body always renders.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.C();
            return;
        }
        if (s90.O()) {
            s90.Z(-1570447922, changed, -1, "net.lorbetix.write.ui.colorpicker.ComposableSingletons$ColorPickerSampleKt.lambda-1.<anonymous> (ColorPickerSample.kt:73)");
        }
        v20.a colorCompanion = v20.b;
        long lighterColor = d30.e(x30.j(v20.w(colorCompanion.g()) + 0.8f), x30.j(v20.v(colorCompanion.g()) + 0.8f), x30.j(v20.t(colorCompanion.g()) + 0.8f), 0.8f, null, 16, null);
        long darkColor = d30.e(x30.j(v20.w(colorCompanion.b()) - 0.4f), x30.j(v20.v(colorCompanion.b()) - 0.4f), x30.j(v20.t(colorCompanion.b()) - 0.4f), v20.s(colorCompanion.b()), null, 16, null);
        ColorPickerSample2.ColorPickerDialog(lighterColor, darkColor, vg2.i, null, null, 0, null, composer, 384, 120);
        if (s90.O()) {
            s90.Y();
        }
    }
}

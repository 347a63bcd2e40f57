/*
 * Draws a text button's label as the three-argument content held in
 * ColorPickerSampleLambdas.textButtonLambda under key -2045444. M unboxes the int and calls
 * render.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public final class TextButtonLabel extends gy1 implements sb1 {
    public static final TextButtonLabel INSTANCE = new TextButtonLabel();

    public TextButtonLabel() {
        super(3);
    }

    @Override
    public Object M(Object obj, Object obj2, Object obj3) {
        render((tp3) obj, (q90) obj2, ((Number) obj3).intValue());
        return hy4.a;
    }

    /**
     * Label for a TextButton: its text is read through StringResources_androidKt.stringResource from resource hg3.e.
     */
    public final void render(tp3 textButton, q90 composer, int changed) {
        nr1.g(textButton, "$this$TextButton");
        // With changed = 16 or 48, mask 0x51 leaves 16, so the body is skipped if composer.u() is
        // true. With changed = 17 the result is 17 and the body always renders.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.C();
            return;
        }
        if (s90.O()) {
            s90.Z(-2045444, changed, -1, "net.lorbetix.write.ui.colorpicker.ComposableSingletons$ColorPickerSampleKt.lambda-7.<anonymous> (ColorPickerSample.kt:402)");
        }
        km4.c(StringResources_androidKt.stringResource(hg3.e, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        if (s90.O()) {
            s90.Y();
        }
    }
}

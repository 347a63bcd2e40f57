/*
 * Composable body stored as TextFieldButtonsSingletons.lambda1 under the same key, -560101684,
 * that it passes to s90.Z. When it draws, it passes pt.a(tk1.a) and the string resource hg3.h to
 * pk1.a.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/* compiled from: TextFieldButtons.kt */
public final class TextFieldButtonsLambda1 extends gy1 implements rb1 {
    public static final TextFieldButtonsLambda1 INSTANCE = new TextFieldButtonsLambda1();

    public TextFieldButtonsLambda1() {
        super(2);
    }

    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(q90 composer, int i) {
        // The body draws unless (i & 11) == 2 and composer.u() holds, in which case composer.C()
        // runs instead. i = 2 or i = 6 can skip, while i = 3 gives 3 and always draws.
        if ((i & 11) == 2 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(
                        -560101684, i, -1, "net.lorbetix.write.ui.text.ComposableSingletons$TextFieldButtonsKt.lambda-1.<anonymous> (TextFieldButtons.kt:24)");
            }
            pk1.a(pt.a(tk1.a), StringResources_androidKt.stringResource(hg3.h, composer, 0), null, 0L, composer, 0, 12);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

/*
 * Composable body registered as TextFieldButtonsSingletons.lambda2 under key -237761773. It passes
 * the Material Restore icon vector and the string resource hg3.B to pk1.a, and o0 unboxes the
 * change flags and returns hy4.a.
 */
package unnamed;

import androidx.compose.material.icons.filled.RestoreKt;
import androidx.compose.ui.res.StringResources_androidKt;

/* compiled from: TextFieldButtons.kt */
public final class TextFieldButtonsLambda2 extends gy1 implements rb1 {
    public static final TextFieldButtonsLambda2 INSTANCE = new TextFieldButtonsLambda2();

    public TextFieldButtonsLambda2() {
        super(2);
    }

    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(q90 composer, int i) {
        // Same skip rule as the other lambdas. This one differs from lambda1 only in RestoreKt.getRestore and
        // hg3.B.
        if ((i & 11) == 2 && composer.u()) {
            composer.C();
        } else {
            // s90.Z receives this lambda's key and label only when s90.O() is true, and the later
            // s90.Y call is guarded the same way, so the two calls stay matched.
            if (s90.O()) {
                s90.Z(
                        -237761773, i, -1, "net.lorbetix.write.ui.text.ComposableSingletons$TextFieldButtonsKt.lambda-2.<anonymous> (TextFieldButtons.kt:34)");
            }
            pk1.a(RestoreKt.getRestore(tk1.a), StringResources_androidKt.stringResource(hg3.B, composer, 0), null, 0L, composer, 0, 12);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

/*
 * Composable body registered as TextFieldButtonsSingletons.lambda4; it passes Modifier.Companion
 * and the singletons' lambda3 to ye4.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: TextFieldButtons.kt */
public final class TextFieldButtonsLambda4 extends Lambda implements Function2 {
    public static final TextFieldButtonsLambda4 INSTANCE = new TextFieldButtonsLambda4();

    public TextFieldButtonsLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(Composer composer, int i) {
        // Unlike the other three bodies, this one uses the Compose Composer type directly. When (i
        // & 11) == 2 and getSkipping() is true, skipToGroupEnd reuses the previous output; for
        // example, i = 2 can skip, but i = 3 always runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(
                        881648397, i, -1, "net.lorbetix.write.ui.text.ComposableSingletons$TextFieldButtonsKt.lambda-4.<anonymous> (TextFieldButtons.kt:69)");
            }
            ye4.a(Modifier.Companion, null, 0L, 0L, 0.0f, 0.0f, null, TextFieldButtonsSingletons.INSTANCE.getLambda3(), composer, 12582918, 126);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

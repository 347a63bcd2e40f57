/*
 * Composable content, kept as lambda_3, that emits nothing of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptySlotLambda extends Lambda implements Function2 {
    public static final EmptySlotLambda INSTANCE = new EmptySlotLambda();

    public EmptySlotLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // When the body runs, only the s90.O, s90.Z and s90.Y calls happen. If $changed & 11
        // equals 2 and the composer is skipping, skipToGroupEnd is called instead.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (s90.O()) {
                s90.Z(1333753684, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-3.<anonymous> (LawDocTitle.kt:353)");
            }

            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.content((Composer)p1, ((Number)p2).intValue());
        return hy4.a;
    }
}

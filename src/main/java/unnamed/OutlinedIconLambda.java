/*
 * Composable content, kept as lambda_8, that passes ye4.a the same arguments as ButtonIconLambda
 * except for its content. Here the content is lambda_7, which wraps DialogStateLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OutlinedIconLambda extends Lambda implements Function2 {
    public static final OutlinedIconLambda INSTANCE = new OutlinedIconLambda();

    public OutlinedIconLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (s90.O()) {
                s90.Z(1805615843, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-8.<anonymous> (LawDocTitle.kt:448)");
            }

            // getLambda_7 is read on each run of the body, so a reassigned lambda_7 field takes
            // effect here.
            ye4.a(null, null, 0L, 0L, 0.0F, 0.0F, null, LawDocComposableSingletons.INSTANCE.getLambda_7(), $composer, 12582912, 127);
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

/*
 * Composable content, kept as lambda_1, that calls pk1.a with the filled ArrowBack icon, a null
 * second argument, and d44.w(Modifier.Companion, xp0.k(12)) as the third.
 */
package unnamed;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitleIconLambda extends Lambda implements Function2 {
    public static final TitleIconLambda INSTANCE = new TitleIconLambda();

    public TitleIconLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // A $changed & 11 of 2 together with a skipping composer sends control to skipToGroupEnd.
        // Any other $changed, such as 0 or 4, runs the body.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (s90.O()) {
                s90.Z(-773449803, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-1.<anonymous> (LawDocTitle.kt:219)");
            }

            pk1.a(ArrowBackKt.getArrowBack(tk1.a), (String)null, d44.w(Modifier.Companion, xp0.k(12)), 0L, $composer, 432, 8);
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

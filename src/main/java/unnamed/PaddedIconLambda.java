/*
 * Composable content, kept as lambda_5, that calls pk1.a with oi.a(tk1.a), a null second argument,
 * and d44.w(Modifier.Companion, xp0.k(12)) as the third.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class PaddedIconLambda extends Lambda implements Function2 {
    public static final PaddedIconLambda INSTANCE = new PaddedIconLambda();

    public PaddedIconLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // skipToGroupEnd replaces the body only when $changed & 11 equals 2 and the composer is
        // skipping. The flags 432 and 8 go with passing a third argument, as in TitleIconLambda
        // and TintedIconLambda.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (s90.O()) {
                s90.Z(218772141, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-5.<anonymous> (LawDocTitle.kt:411)");
            }

            pk1.a(oi.a(tk1.a), (String)null, d44.w(Modifier.Companion, xp0.k(12)), 0L, $composer, 432, 8);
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

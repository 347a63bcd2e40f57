/*
 * Composable content, kept as lambda_2, that calls pk1.a with the filled ArrowBack icon, a null
 * second argument and a null third argument. Unlike TitleIconLambda it passes no d44.w value, and
 * its flags are 48 and 12.
 */
package unnamed;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoIconLambda extends Lambda implements Function2 {
    public static final NoIconLambda INSTANCE = new NoIconLambda();

    public NoIconLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // The body runs unless $changed & 11 is 2 and the composer is skipping. For example,
        // $changed 2 while skipping goes to skipToGroupEnd.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (s90.O()) {
                s90.Z(-1090554003, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-2.<anonymous> (LawDocTitle.kt:326)");
            }

            pk1.a(ArrowBackKt.getArrowBack(tk1.a), (String)null, null, 0L, $composer, 48, 12);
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

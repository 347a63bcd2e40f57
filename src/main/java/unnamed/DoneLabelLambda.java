/*
 * Composable content, kept as lambda_6, that calls pk1.a with the filled Check icon, the text
 * "Klaar" and a null third argument, with flags 48 and 12.
 */
package unnamed;

import androidx.compose.material.icons.filled.CheckKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DoneLabelLambda extends Lambda implements Function2 {
    public static final DoneLabelLambda INSTANCE = new DoneLabelLambda();

    public DoneLabelLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // The body is bypassed with skipToGroupEnd only when $changed & 11 equals 2 while the
        // composer is skipping. Otherwise the s90.Z and s90.Y calls bracket the pk1.a call.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (s90.O()) {
                s90.Z(-24974963, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-6.<anonymous> (LawDocTitle.kt:437)");
            }

            pk1.a(CheckKt.getCheck(tk1.a), "Klaar", null, 0L, $composer, 48, 12);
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

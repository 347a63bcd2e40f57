/*
 * Composable content, kept as lambda_7, that renders LawDocTitleRow with a sample LawDoc, a
 * remembered flag that starts at false, a remembered value built from NullSupplier, and no-op
 * callbacks.
 */
package unnamed;

import nl.zalvonor.wetten.model.LawDoc;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DialogStateLambda extends Lambda implements Function2 {
    public static final DialogStateLambda INSTANCE = new DialogStateLambda();

    public DialogStateLambda() {
        super(2);
    }

    public final void content(Composer $composer, int $changed) {
        // The body is bypassed through skipToGroupEnd only when $changed & 11 is exactly 2 and the
        // composer reports skipping. A $changed of 0 or 3 always runs it.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (s90.O()) {
                s90.Z(220179560, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-7.<anonymous> (LawDocTitle.kt:449)");
            }

            // Remembered values are matched by their position in the composition, so these two
            // remember blocks must keep their order. The flag is created once and then reused on
            // recomposition.
            $composer.startReplaceableGroup(-492369756);
            Object cached = $composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = m64.h(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(cached);
            }

            $composer.endReplaceableGroup();
            MutableState isDialogOpen = (MutableState)cached;
            // The LawDoc is not remembered, so a new instance is built on every run of this body.
            LawDoc doc = new LawDoc("ABCdef", "The Law", null, null, null, 0L, 60, null);
            $composer.startReplaceableGroup(-492369756);
            cached = $composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = m64.c(NullSupplier.INSTANCE);
                $composer.updateRememberedValue(cached);
            }

            $composer.endReplaceableGroup();
            // All five callbacks passed here are no-ops, so only the doc, the remembered value and
            // isDialogOpen carry data into LawDocTitleRow.
            LawDocTitleKt.LawDocTitleRow(doc, (State)cached, isDialogOpen, StringNoOpA.INSTANCE, StringNoOpB.INSTANCE, UnitNoOpA.INSTANCE, UnitNoOpB.INSTANCE, UnitNoOpC.INSTANCE, null, $composer, 14380464, 256);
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

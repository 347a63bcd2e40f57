/*
 * Draws the filled Edit icon tinted with the colour that M2Colors.primary derives from the current
 * MaterialTheme colours. DossierTitleComposables exposes it as lambda2 with key 693806495, the
 * same key traced here.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: DossierTitle.kt */
public final class TitleIconComposable extends Lambda implements Function2 {
    /**
     * Shared stateless instance.
     */
    public static final TitleIconComposable INSTANCE = new TitleIconComposable();

    public TitleIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // The casts throw unless given a Composer and a Number.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless masked flags equal 2 and skipping is allowed. For example, 3 & 11 =
        // 3 always draws.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(693806495, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-2.<anonymous> (DossierTitle.kt:179)");
            }
            // No defaults are used (mask 0), so the modifier and tint are passed explicitly. In
            // 432, bits 4 to 9 mark the description and modifier as static, while the
            // theme-derived tint stays uncertain.
            IconKt.Icon(EditKt.getEdit(Icons.Filled.INSTANCE), (String) null, Modifier.Companion, M2Colors.primary(androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, 8)), composer, 432, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Keeps the tinted icon drawn before.
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Draws the filled Edit icon without a content description or tint. DossierTitleComposables
 * exposes it as lambda5 with key -724956247, the same key traced here.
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
public final class EditTitleIconComposable extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final EditTitleIconComposable INSTANCE = new EditTitleIconComposable();

    public EditTitleIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // The casts throw unless they receive a Composer and a Number.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless masked flags equal 2 and skipping is allowed. For example, 3 & 11 =
        // 3 always draws.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-724956247, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-5.<anonymous> (DossierTitle.kt:227)");
            }
            // Defaults mask 12 keeps the modifier and tint at their defaults, so this Edit icon
            // takes the default tint.
            IconKt.Icon(EditKt.getEdit(Icons.Filled.INSTANCE), (String) null, (Modifier) null, 0L, composer, 48, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Keeps the previously emitted icon.
            composer.skipToGroupEnd();
        }
    }
}

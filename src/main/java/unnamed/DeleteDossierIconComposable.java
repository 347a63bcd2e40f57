/*
 * Draws the filled Delete icon without a content description. DossierTitleComposables exposes it
 * as lambda7 with key -1260623968, matching the trace key used below.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: DossierTitle.kt */
public final class DeleteDossierIconComposable extends Lambda implements Function2 {
    /**
     * Shared stateless instance.
     */
    public static final DeleteDossierIconComposable INSTANCE = new DeleteDossierIconComposable();

    public DeleteDossierIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // The casts throw unless the arguments are a Composer and a Number.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless masked flags equal 2 and skipping is allowed. For example, 2 may
        // skip, while 3 always redraws.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1260623968, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-7.<anonymous> (DossierTitle.kt:235)");
            }
            // Defaults mask 12 leaves the modifier and tint unset. Flag 48 marks the null
            // description as static.
            IconKt.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), (String) null, (Modifier) null, 0L, composer, 48, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // The earlier icon is kept.
            composer.skipToGroupEnd();
        }
    }
}

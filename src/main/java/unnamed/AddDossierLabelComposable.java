/*
 * Shows the fixed label "Dossier toevoegen" through Text with default styling.
 * DossierTitleComposables registers the INSTANCE as lambda8 with key 89811927, which is repeated
 * in the trace call here.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: DossierTitle.kt */
public final class AddDossierLabelComposable extends Lambda implements Function2 {
    /**
     * Stateless singleton, so one object serves every call.
     */
    public static final AddDossierLabelComposable INSTANCE = new AddDossierLabelComposable();

    public AddDossierLabelComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Bridge for untyped callers. It returns Unit.INSTANCE after drawing or skipping.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip only when flags & 11 equal 2 and the composer permits it. A value like 3 forces the
        // body to run.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(89811927, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-8.<anonymous> (DossierTitle.kt:249)");
            }
            // Flag 6 marks the literal as static. Mask 65534 defaults every argument except the
            // text.
            TextKt.Text("Dossier toevoegen", (Modifier) null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, (Function1) null, (TextStyle) null, composer, 6, 0, 65534);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Nothing to redraw, so the group end is reached directly.
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Shows the fixed text "Document toevoegen", with every other Text setting left at its default.
 * DossierTitleComposables wraps the INSTANCE as lambda10 under key 1030367661, which is also the
 * trace key here.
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
public final class AddDocumentLabelComposable extends Lambda implements Function2 {
    /**
     * One shared instance. It has no state, so reuse across compositions is harmless.
     */
    public static final AddDocumentLabelComposable INSTANCE = new AddDocumentLabelComposable();

    public AddDocumentLabelComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Unboxes the flags and returns Unit.INSTANCE whatever was drawn.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With masked flags 2 and a skipping composer, the text is left untouched. Any other
        // masked value, such as 3, redraws it.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1030367661, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-10.<anonymous> (DossierTitle.kt:263)");
            }
            // Flag 6 marks the literal as static. Defaults mask 65534 leaves every argument after
            // the text at its default.
            TextKt.Text("Document toevoegen", (Modifier) null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, (Function1) null, (TextStyle) null, composer, 6, 0, 65534);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Skips to the end of this group without emitting anything new.
            composer.skipToGroupEnd();
        }
    }
}

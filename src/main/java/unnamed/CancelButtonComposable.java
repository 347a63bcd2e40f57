/*
 * Supplies the content of a text button: just the text "Annuleer". DossierTitleComposables wraps
 * the INSTANCE as lambda15 with key 547519108, the same key traced here. Because it is Function3,
 * callers pass a RowScope before the composer and flags.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/* compiled from: DossierTitle.kt */
public final class CancelButtonComposable extends Lambda implements Function3 {
    /**
     * Stateless shared instance.
     */
    public static final CancelButtonComposable INSTANCE = new CancelButtonComposable();

    public CancelButtonComposable() {
        // Arity 3: row scope, composer and changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2) {
        // A wrong argument type throws ClassCastException at the cast.
        invoke((RowScope) obj, (Composer) obj1, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // A null scope throws here, before any composition work starts.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The mask is 81 rather than 11 because the flags also cover the scope. The body may skip
        // only when the masked value is 16, while, for example, 17 always runs.
        if (!((i & 81) == 16 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(547519108, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-15.<anonymous> (DossierTitle.kt:314)");
            }
            // Flag 6 marks the literal as static. Defaults mask 65534 leaves all later Text
            // arguments at their defaults.
            TextKt.Text("Annuleer", (Modifier) null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, (Function1) null, (TextStyle) null, composer, 6, 0, 65534);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Keeps the text emitted last time.
            composer.skipToGroupEnd();
        }
    }
}

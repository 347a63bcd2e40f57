/*
 * Draws the filled PostAdd icon with no content description. DossierTitleComposables exposes it as
 * lambda11 under key 213058800, the same key passed to the trace below.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.icons.filled.PostAddKt;

/* compiled from: DossierTitle.kt */
public final class AddDocumentIconComposable extends Lambda implements Function2 {
    /**
     * Stateless shared instance handed to composableLambdaInstance.
     */
    public static final AddDocumentIconComposable INSTANCE = new AddDocumentIconComposable();

    public AddDocumentIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // The arguments must be a Composer and a Number, or the casts throw.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless flags & 11 equal 2 and skipping is allowed. So 2 may skip, while 3
        // always draws.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(213058800, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-11.<anonymous> (DossierTitle.kt:268)");
            }
            // Defaults mask 12 leaves the modifier and tint at their defaults.
            IconKt.Icon(PostAddKt.getPostAdd(Icons.Filled.INSTANCE), (String) null, (Modifier) null, 0L, composer, 48, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Keeps the icon emitted during the previous composition.
            composer.skipToGroupEnd();
        }
    }
}

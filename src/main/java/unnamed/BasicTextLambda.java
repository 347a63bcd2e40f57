/*
 * A two-argument composable body that emits no content. It either skips its group when allowed or,
 * while tracing is on, records an empty trace event under key 1699492330.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BasicTextLambda extends Lambda implements Function2 {
    public static final BasicTextLambda instance = new BasicTextLambda();

    public BasicTextLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the masked change bits equal 2 and the composer is skipping, the group is skipped
        // and neither trace call runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1699492330, changed, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextKt.lambda-1.<anonymous> (BasicText.kt:237)");
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }
}

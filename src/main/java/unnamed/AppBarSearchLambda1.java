/*
 * Composable body that emits a Text with an empty string and otherwise default arguments; invoke
 * unpacks the Composer and change flags from Function2's Object parameters and forwards them to
 * Content.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppBarSearchLambda1 extends Lambda implements Function2 {

    public static final AppBarSearchLambda1 INSTANCE = new AppBarSearchLambda1();

    public AppBarSearchLambda1() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // The body runs unless the masked change flags equal 2 and the composer says it may skip;
        // in that case skipToGroupEnd keeps what the previous composition emitted.
        if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2072630827, $changed, -1, "net.lorbetix.search.ComposableSingletons$AppBarSearchKt.lambda-1.<anonymous> (AppBarSearch.kt:42)");
            }
            TextKt.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65534);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1,((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}

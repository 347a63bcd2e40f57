/*
 * Composable that wraps the Lambda8 search bar sample in a Surface, leaving the other Surface
 * parameters at null or zero and taking its content from AppBarSearchComposables.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppBarSearchLambda9 extends Lambda implements Function2 {

    public static final AppBarSearchLambda9 INSTANCE = new AppBarSearchLambda9();

    public AppBarSearchLambda9() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skipped when the masked change flags equal 2 and the composer allows it, so the Surface
        // is not rebuilt.
        if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(595930376, $changed, -1, "net.lorbetix.search.ComposableSingletons$AppBarSearchKt.lambda-9.<anonymous> (AppBarSearch.kt:162)");
            }

            // getLambda8 returns the single shared wrapper, so each recomposition passes the same
            // content object instead of a fresh lambda.
            SurfaceKt.Surface(null, null,
                    0L,
                    0L,
                    0.0f, 0.0f, null,
                    AppBarSearchComposables.INSTANCE.getLambda8(),
                    $composer,
                    12582912, 127);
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

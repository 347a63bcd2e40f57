/*
 * Composable that places the Lambda6 search bar sample inside a Surface, passing null or zero for
 * the other Surface arguments and taking its content from AppBarSearchComposables.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppBarSearchLambda7 extends Lambda implements Function2 {

    public static final AppBarSearchLambda7 INSTANCE = new AppBarSearchLambda7();

    public AppBarSearchLambda7() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2130048434, $changed, -1, "net.lorbetix.search.ComposableSingletons$AppBarSearchKt.lambda-7.<anonymous> (AppBarSearch.kt:149)");
            }

            // The content is fetched through getLambda6 rather than built here, so the Surface
            // gets an identical content argument on every recomposition.
            SurfaceKt.Surface(null, null,
                    0L,
                    0L,
                    0.0f, 0.0f, null,
                    AppBarSearchComposables.INSTANCE.getLambda6(), $composer,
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

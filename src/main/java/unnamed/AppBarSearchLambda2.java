/*
 * Composable body that draws the filled Clear icon with a null content description and the bare
 * Modifier companion, held as a singleton Function2 behind AppBarSearchComposables.Lambda2.
 */
package unnamed;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppBarSearchLambda2 extends Lambda implements Function2 {

    public static final AppBarSearchLambda2 INSTANCE = new AppBarSearchLambda2();

    public AppBarSearchLambda2() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                // Trace events are recorded only while a trace is running; the key is the same one
                // AppBarSearchComposables gives this lambda's wrapper.
                ComposerTracing.traceEventStart(-1358519700, $changed, -1, "net.lorbetix.search.ComposableSingletons$AppBarSearchKt.lambda-2.<anonymous> (AppBarSearch.kt:46)");
            }
            IconKt.Icon(ClearKt.getClear(Icons.Filled.INSTANCE), (String) null, androidx.compose.ui.Modifier.Companion, 0L, $composer, 432, 8);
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
        // A second argument that is not a Number fails this cast before Content runs.
        Content((Composer) p1,((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}

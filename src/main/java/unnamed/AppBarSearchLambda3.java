/*
 * Composable body that draws the filled Search icon with no content description and null as the
 * modifier; it is held as a singleton and reached through AppBarSearchComposables.Lambda3.
 */
package unnamed;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.icons.filled.SearchKt;

public final class AppBarSearchLambda3 extends Lambda implements Function2 {

    public static final AppBarSearchLambda3 INSTANCE = new AppBarSearchLambda3();

    public AppBarSearchLambda3() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips work when the masked change flags equal 2 and the composer allows skipping,
        // leaving the earlier icon in place.
        if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2081901665, $changed, -1, "net.lorbetix.search.ComposableSingletons$AppBarSearchKt.lambda-3.<anonymous> (AppBarSearch.kt:71)");
            }
            IconKt.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), (String) null, null, 0L, $composer, 48, 12);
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
        // Always returns Unit, since Content produces UI rather than a value.
        return Unit.INSTANCE;
    }
}

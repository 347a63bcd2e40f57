/*
 * Composable body that draws the filled Menu icon with its content description taken from the menu
 * string resource; the invoke bridge casts the Composer and boxed change flags and calls Content.
 */
package unnamed;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;
import net.lorbetix.nederlandsewet.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppBarSearchLambda5 extends Lambda implements Function2 {

    public static final AppBarSearchLambda5 INSTANCE = new AppBarSearchLambda5();

    public AppBarSearchLambda5() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // When skipped, skipToGroupEnd keeps the icon and its label from the previous composition.
        if ((($changed & 0xb) != 2) || !$composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1977585579, $changed, -1, "net.lorbetix.search.ComposableSingletons$AppBarSearchKt.lambda-5.<anonymous> (AppBarSearch.kt:129)");
            }
            // The description is resolved while composing, not stored in the singleton, so the one
            // shared instance still shows the text for the current resources.
            IconKt.Icon(MenuKt.getMenu(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.menu, $composer, 0), null, 0L, $composer, 0, 12);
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

/*
 * Composable body that draws the filled Close icon, with the localized close string as its
 * description and no extra modifier. KeyboardHelpComposables wraps the shared INSTANCE as
 * iconLambda under key -799181180, the same key that is given to tracing here. invoke unboxes the
 * change flags and forwards them to render.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import net.lorbetix.nederlandsewet.R;

public final class IconLambda extends Lambda implements Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    public IconLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // Skips the body when the masked change flags equal 2 and the composer allows skipping,
        // leaving the string lookup and the icon as previously composed.
        if ((($changed & 11) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-799181180, $changed, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.ComposableSingletons$KeyboardHelpKt.lambda-1.<anonymous> (KeyboardHelp.kt:66)");
        }
        IconKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.close, $composer, 0), Modifier.Companion, 0L, $composer, 384, 8);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

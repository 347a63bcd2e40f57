/*
 * Composable body that shows the localized help string as text, passing every other text argument
 * as zero or null. KeyboardHelpComposables wraps the shared INSTANCE as textLambda under key
 * 1055559657, which render also passes to tracing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import net.lorbetix.nederlandsewet.R;

public final class TextLambda extends Lambda implements Function2 {
    public static final TextLambda INSTANCE = new TextLambda();

    public TextLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // With mask 11, $changed values of 2 and 6 both mask to 2, so the body may skip. A value
        // of 3 masks to 3, so the text always renders.
        if ((($changed & 11) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1055559657, $changed, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.ComposableSingletons$KeyboardHelpKt.lambda-3.<anonymous> (KeyboardHelp.kt:230)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(R.string.help, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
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

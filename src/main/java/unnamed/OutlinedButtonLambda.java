/*
 * Composable content for a button's RowScope that shows the localized input string as text. The
 * shared INSTANCE is wrapped as outlinedButtonLambda in KeyboardHelpComposables. invoke casts the
 * three generic arguments and passes them to render.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import net.lorbetix.nederlandsewet.R;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutlinedButtonLambda extends Lambda implements Function3 {
    public static final OutlinedButtonLambda INSTANCE = new OutlinedButtonLambda();

    public OutlinedButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$OutlinedButton, Composer $composer, int $changed) {
        // A null scope fails this check before any skipping or drawing happens.
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // With mask 81, $changed values of 16 and 18 both mask to 16, so the body may skip when
        // the composer allows it. A value of 17 masks to 17, so the text always renders.
        if ((($changed & 81) == 16 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1324455021, $changed, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.ComposableSingletons$KeyboardHelpKt.lambda-2.<anonymous> (KeyboardHelp.kt:166)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(R.string.input, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }
}

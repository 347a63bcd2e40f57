/*
 * Composable body that draws the rounded Search icon, with the localized search string as its
 * content description. Content skips itself when the change flags report nothing new and the
 * composer allows skipping. When tracing runs, it wraps the drawing in trace start and end events.
 * invoke adapts the two-argument function call by unboxing the flags.
 */
package unnamed;

import kotlin.Unit;
import androidx.annotation.Nullable;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import net.lorbetix.nederlandsewet.R;

public final class DictWordSelectionLambda extends Lambda implements Function2 {
    public static final DictWordSelectionLambda INSTANCE = new DictWordSelectionLambda();

    public DictWordSelectionLambda() {
        super(2);
    }

    public final void Content(@Nullable Composer composer, int i) {
        // A result of 2 from the flags masked with 11 means the parameter bits report no change.
        // Only then may a skipping composer jump to the group end.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-604057106, i, -1, "net.lorbetix.write.transliterator.ui.dictionary.ComposableSingletons$DictWordSelectionKt.lambda-1.<anonymous> (DictWordSelection.kt:20)");
            }
            IconKt.Icon(SearchKt.getSearch(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(R.string.search, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        this.Content((Composer) v1, ((Number) v2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * The navigation part of the app bar. It wraps SearchField in AnimatedShow with a visible flag of
 * true and the shared enter and exit transitions, and forwards sendTextAndNavUp and the dialog's
 * dirty bits to it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchFieldHost extends Lambda implements Function2 {
    public final Function1<String, Unit> $sendTextAndNavUp;

    public final int $changed;

    public SearchFieldHost(Function1<? super String, Unit> sendTextAndNavUp, int changed) {
        super(2);
        $sendTextAndNavUp = (Function1<String, Unit>) sendTextAndNavUp;
        $changed = changed;
    }

    public final void renderSearchHost(Composer q, int i) {
        // 11 is 1+2+8, and 2 is the unchanged pattern. The host skips only when bit 0 is clear and
        // the composer is skipping.
        if ((i & 11) == 2 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1646938384, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous> (FavoritesDialog.kt:80)");
            }
            // 3510 is 6+48+384+3072, fixed flags for the first four argument slots. With a
            // constant true as the flag, the content stays shown.
            AnimatedShowKt.AnimatedShow(true, ShowTransitionsKt.getEnterTransition(), ShowTransitionsKt.getExitTransition(), (Function2) f70.b(q, -1379163288, true, new SearchField($sendTextAndNavUp, $changed)), q, 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        renderSearchHost((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}

/*
 * Composable lambda that draws the top bar's title text. A null title draws nothing. A title
 * longer than 50 characters is set at 16 sp with a fixed overflow style, and shorter titles keep
 * the unspecified size, so the text style's size applies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TopBarTitleLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final int dirty;

    public TopBarTitleLambda(String title, int dirty) {
        super(2);
        this.title = title;
        this.dirty = dirty;
    }

    public final void invoke(Composer composer, int i) {
        // With slot value 2, nothing was reported changed; the title is skipped when the composer
        // allows it.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1225810775, i, -1, "example.notes.ui.nav.appbar.AutoHidingTopBar.<anonymous>.<anonymous> (AutoHidingTopBar.kt:52)");
        }
        if (title != null) {
            int overflow = TextOverflowValues.Companion.getOverflow();
            // Long titles get a smaller fixed size.
            long fontSize = title.length() > 50 ? TextUnits.sp(16) : TextUnitValue.Companion.getUnspecified();
            // The expression dirty & 14 passes the title's change slot from the outer function's
            // flags.
            TextKt.Text(title, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, overflow, false, 2, null, null, composer, dirty & 14, 3120, 55286);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}

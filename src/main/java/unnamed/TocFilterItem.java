/*
 * Lazy-list item that renders the title and filter row by calling InhoudsOpgaveTitleAndFilter with
 * the focus manager, the query state and the filter callback captured from TocPaneContent. The
 * captured dirty value is TocPane's, and only the callback's bits are forwarded from it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TocFilterItem extends Lambda implements Function3 {
    public final FocusManager $flagController;
    public final MutableState<String> $query;
    public final Function1<String, Unit> $onFilterTextChange;
    public final int $$dirty;

    public TocFilterItem(FocusManager $flagController, MutableState<String> $query, Function1<? super String, Unit> $onFilterTextChange,
            int $dirty) {
        super(3);
        this.$flagController = $flagController;
        this.$query = $query;
        this.$onFilterTextChange = (Function1<String, Unit>) $onFilterTextChange;
        this.$$dirty = $dirty;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        nr1.g($this$item, "$this$item");
        // Skips only when changed & 0x51 is exactly 16 and the composer allows skipping.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(820692518, $changed, -1,
                        "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenderToc.kt:104)");
            }
            // onFilterTextChange sits in TocPane's slot 0x1c00000; >> 15 moves it to 0x380, the
            // callee's third slot. The constant 0x38 puts bits 4 and 5 in the filterText slot,
            // which InhoudsOpgaveTitleAndFilter shifts down to 6 in FilterTextField's text slot,
            // so changed(text) is not asked there.
            RenderTocKt.access$InhoudsOpgaveTitleAndFilter(this.$flagController, this.$query,
                    this.$onFilterTextChange, $composer, this.$$dirty >> 15 & 0x380 | 0x38);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

/*
 * Lazy-list item shown when the filtered list is empty: it forwards the load state and the
 * open-law action to LoadingOrCouldNotLoad, moving the TocPane dirty bits it captured into that
 * composable's parameter slots.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class NoTocItem extends Lambda implements Function3 {
    public final State<TocLoadState<TocEntry>> $tocSimple;
    public final Function0<Unit> $openLaw;
    public final int $$dirty;

    public NoTocItem(State<? extends TocLoadState<TocEntry>> $tocSimple, Function0<Unit> $openLaw, int $dirty) {
        super(3);
        this.$tocSimple = (State<TocLoadState<TocEntry>>) (State) $tocSimple;
        this.$openLaw = $openLaw;
        this.$$dirty = $dirty;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return hy4.a;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        nr1.g($this$item, "$this$item");
        // Skips only when changed & 0x51 is exactly 16 and the composer allows skipping; the item
        // scope is checked but not passed on.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-1632795733, $changed, -1,
                        "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenderToc.kt:118)");
            }
            State<TocLoadState<TocEntry>> tocSimple = this.$tocSimple;
            Function0<Unit> openLaw = this.$openLaw;
            int dirty = this.$$dirty;
            // TocPane's dirty holds tocSimple in bits 10-12 and openLaw in bits 28-30; shifting by
            // 9 and 24 moves them to bits 1-3 and 4-6, the first and second slots of
            // LoadingOrCouldNotLoad, matching its argument order.
            RenderTocKt.access$LoadingOrCouldNotLoad(tocSimple, openLaw, $composer,
                    dirty >> 24 & 0x70 | dirty >> 9 & 0xe);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

/*
 * A lazy-list item that draws the favorites title with FavoritesDialogKt2.FavoritesHeader.
 * FavoritesDialog creates it with the resolved title and its dirty bits, so the header can reuse
 * the change state already computed for that title.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class HeaderItem extends Lambda implements Function3 {
    public final String $title;

    public final int $changed;

    public HeaderItem(String title, int changed) {
        super(3);
        $title = title;
        $changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        renderHeader((LazyItemScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderHeader(LazyItemScope $this$item, Composer q, int i) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // 81 is 1+16+64. The item skips only when bit 0 is clear, the slot above reads unchanged
        // (16), and the composer is skipping.
        if ((i & 81) == 16 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1436904815, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous>.<anonymous> (FavoritesDialog.kt:116)");
            }
            // ($changed >> 21) & 14 moves the str slot (29360128) of the dialog's dirty bits down
            // to slot 0, the title argument of the header.
            FavoritesDialogKt2.FavoritesHeader($title, q, (($changed >> 21) & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}

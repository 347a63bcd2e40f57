/*
 * Items of the top bar's dropdown menu: a text item and a purchase item, both given the menu's
 * open flag. TopBarContent creates it with the shared flag, the text state, the purchase callback
 * and the dialog's dirty bits.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MenuContent extends Lambda implements Function3 {
    public final MutableState<Boolean> $toggleState;

    public final MutableState<String> $txt;

    public final Function0<Unit> $purchase;

    public final int $changed;

    public MenuContent(MutableState<Boolean> toggleState, MutableState<String> txt, Function0<Unit> purchase, int changed) {
        super(3);
        $toggleState = toggleState;
        $txt = txt;
        $purchase = purchase;
        $changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        renderMenu((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
        return hy4.a;
    }

    public final void renderMenu(ColumnScope $this$DropdownMenu, Composer q, int i) {
        nr1.g($this$DropdownMenu, "$this$DropdownMenu");
        // 81 is 1+16+64. The menu skips only when bit 0 is clear, the slot above reads unchanged,
        // and the composer is skipping.
        if ((i & 81) == 16 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(709699751, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous>.<anonymous>.<anonymous> (FavoritesDialog.kt:99)");
            }
            // 6 | 48 gives fixed flags to the flag and text-state arguments, which are not
            // compared.
            FavoritesMenuKt.TextMenuItem($toggleState, $txt, q, 6 | 48);
            // ($changed >> 3) & 112 moves purchase's bits from the dialog's slot 2 (896) into slot
            // 1 of this call.
            FavoritesMenuKt.PurchaseMenuItem($toggleState, $purchase, q, 6 | (($changed >> 3) & 112));
            if (s90.O()) {
                s90.Y();
            }
        }
    }

}

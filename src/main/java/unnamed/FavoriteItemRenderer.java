/*
 * Renders one row of the lazy favorites list. Compose calls it with the item scope, the row index,
 * a composer and change bits. It looks up the item by index in the captured list and reads its
 * checked state from the shared toggle map. It then draws the row through
 * FavoritesDialogKt.FavoriteItem, with a remembered ToggleFavorite as the toggle callback.
 * FavoritesListContent builds one renderer per list and passes the same list, text state and map
 * it received.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class FavoriteItemRenderer extends Lambda implements Function4 {
    public final List $favorites;

    public final MutableState $txt;

    public final SnapshotStateMap $toggled;

    public FavoriteItemRenderer(List favorites, MutableState txt, SnapshotStateMap toggled) {
        super(4);
        $favorites = favorites;
        $txt = txt;
        $toggled = toggled;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        renderItem((LazyItemScope) o, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
        return hy4.a;
    }

    public final void renderItem(LazyItemScope $this$items, int index, Composer q, int changed) {
        nr1.g($this$items, "$this$items");
        int dirty;
        // The low three-bit slot of changed (mask 14) describes the scope argument. When the
        // caller left it empty, the composer is asked, and the slot gets 4 if the scope changed or
        // 2 if it did not.
        if ((changed & 14) == 0) {
            dirty = (q.changed($this$items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedFlag = 32;
        // The index uses the next slot (mask 112): 32 means changed, 16 means unchanged.
        if ((changed & 112) == 0) {
            dirty |= q.changed(index) ? 32 : 16;
        }
        // 146 is 2+16+128, the unchanged value of each of the first three slots. Bit 0 is in the
        // 731 mask but not in 146, so a call with bit 0 set never skips.
        if ((dirty & 731) == 146 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            FavoriteCharacter item = (FavoriteCharacter) $favorites.get(index);
            int itemDirty = dirty & 14;
            if ((itemDirty & 112) == 0) {
                itemDirty |= !q.changed(item) ? 16 : changedFlag;
            }
            if ((itemDirty & 721) == 144 && q.getSkipping()) {
                q.skipToGroupEnd();
            } else {
                MutableState txt2 = $txt;
                Boolean toggledValue = (Boolean) $toggled.get(item);
                // A missing map entry counts as checked, so every item shows as checked until its
                // toggle stores false for it.
                boolean booleanValue = toggledValue != null ? toggledValue.booleanValue() : true;
                q.startReplaceableGroup(511388516);
                boolean changed1 = q.changed($toggled) | q.changed(item);
                Object rememberedValue = q.rememberedValue();
                // The callback is rebuilt only when the map instance or the item changes, so
                // FavoriteItem receives a stable lambda and can skip.
                if (changed1 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ToggleFavorite($toggled, item);
                    q.updateRememberedValue(rememberedValue);
                }
                q.endReplaceableGroup();
                FavoritesDialogKt.FavoriteItem(item, txt2, booleanValue, (Function1) rememberedValue, q, (itemDirty >> 3) & 14);
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

}

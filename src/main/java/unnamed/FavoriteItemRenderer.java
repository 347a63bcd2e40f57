package unnamed;

import java.util.List;

/**
 * Renders list row index by looking up the favorite at that index and building a FavoriteItem for
 * it.
 */
public final class FavoriteItemRenderer extends gy1 implements tb1 {
    public final List $favorites;

    public final ik2 $txt;

    public final u64 $toggled;

    public FavoriteItemRenderer(List favorites, ik2 txt, u64 toggled) {
        super(4);
        $favorites = favorites;
        $txt = txt;
        $toggled = toggled;
    }

    @Override
    public Object X(Object o, Object o2, Object o3, Object o4) {
        renderItem((m12) o, ((Number) o2).intValue(), (q90) o3, ((Number) o4).intValue());
        return hy4.a;
    }

    public final void renderItem(m12 $this$items, int index, q90 q, int changed) {
        nr1.g($this$items, "$this$items");
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (q.Q($this$items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedFlag = 32;
        if ((changed & 112) == 0) {
            dirty |= q.j(index) ? 32 : 16;
        }
        // 731 covers bit 0 and slots 0 and 1. 146 = 2 + 16 + 128.
        if ((dirty & 731) == 146 && q.u()) {
            q.C();
        } else {
            if (s90.O()) {
                s90.Z(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            FavoriteCharacter item = (FavoriteCharacter) $favorites.get(index);
            // itemDirty starts from the caller's slot 0, and the item's identity is then recorded
            // in slot 1 as 32 or 16.
            int itemDirty = dirty & 14;
            if ((itemDirty & 112) == 0) {
                itemDirty |= !q.Q(item) ? 16 : changedFlag;
            }
            if ((itemDirty & 721) == 144 && q.u()) {
                q.C();
            } else {
                ik2 txt2 = $txt;
                Boolean toggledValue = (Boolean) $toggled.get(item);
                // A missing entry means favorited, which matches ToggleFavorite removing checked
                // items.
                boolean booleanValue = toggledValue != null ? toggledValue.booleanValue() : true;
                q.e(511388516);
                boolean changed1 = q.Q($toggled) | q.Q(item);
                Object rememberedValue = q.g();
                if (changed1 || rememberedValue == q90.a_4.a()) {
                    rememberedValue = new ToggleFavorite($toggled, item);
                    q.I(rememberedValue);
                }
                q.M();
                // (itemDirty >> 3) & 14 moves the item's slot 1 into slot 0, FavoriteItem's first
                // parameter.
                FavoritesDialogKt.FavoriteItem(item, txt2, booleanValue, (db1) rememberedValue, q, (itemDirty >> 3) & 14);
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

}

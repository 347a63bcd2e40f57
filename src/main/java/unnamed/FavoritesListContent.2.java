package unnamed;

import java.util.List;

/**
 * Default content for the favorites list: one FavoriteItem row per favorite, sharing one text
 * state and toggle map.
 */
public final class FavoritesListContent extends gy1 implements tb1 {
    public static final FavoritesListContent INSTANCE = new FavoritesListContent();

    public FavoritesListContent() {
        super(4);
    }

    @Override
    public Object X(Object o, Object o2, Object o3, Object o4) {
        buildList((x22) o, (List) o2, (ik2) o3, (u64) o4);
        return hy4.a;
    }

    public final void buildList(x22 $this$null, List<FavoriteCharacter> favorites, ik2<String> txt, u64<FavoriteCharacter, Boolean> toggledExplicitly) {
        nr1.g($this$null, "$this$null");
        nr1.g(favorites, "favorites");
        nr1.g(txt, "txt");
        nr1.g(toggledExplicitly, "toggledExplicitly");
        NoOpCallback noOp = NoOpCallback.NO_OP;
        // The row count is fixed from favorites.size() here. Keys and rows then read favorites by
        // index.
        $this$null.a(favorites.size(), null, new ItemKeyLookup(noOp, favorites), (tb1) f70.c(-632812321, true, new FavoriteItemRenderer(favorites, txt, toggledExplicitly)));
    }

}

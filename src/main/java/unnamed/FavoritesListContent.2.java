/*
 * Default list content for FavoritesDialog. It adds one lazy item per favorite to the scope, with
 * keys from ItemKeyLookup and rows drawn by FavoriteItemRenderer. Both get the same list, and the
 * renderer also gets the text state and toggle map. The single INSTANCE is the value substituted
 * when the dialog's content argument is defaulted.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class FavoritesListContent extends Lambda implements Function4 {
    public static final FavoritesListContent INSTANCE = new FavoritesListContent();

    public FavoritesListContent() {
        super(4);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        buildList((LazyListScope) o, (List) o2, (MutableState) o3, (SnapshotStateMap) o4);
        return hy4.a;
    }

    public final void buildList(LazyListScope $this$null, List<FavoriteCharacter> favorites, MutableState<String> txt, SnapshotStateMap<FavoriteCharacter, Boolean> toggledExplicitly) {
        nr1.g($this$null, "$this$null");
        nr1.g(favorites, "favorites");
        nr1.g(txt, "txt");
        nr1.g(toggledExplicitly, "toggledExplicitly");
        NoOpCallback noOp = NoOpCallback.NO_OP;
        // The key function is NoOpCallback, so ItemKeyLookup gives null for every index.
        $this$null.a(favorites.size(), null, new ItemKeyLookup(noOp, favorites), (Function4) f70.c(-632812321, true, new FavoriteItemRenderer(favorites, txt, toggledExplicitly)));
    }

}

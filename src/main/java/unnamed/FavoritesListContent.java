/*
 * Supplies the body of the saved-favourites section. Given the favourites, the text state and the
 * map of explicit toggles, it registers one lazy list item per favourite, each drawn by
 * FavoritesItemContent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class FavoritesListContent extends Lambda implements Function4 {
      /**
       * Holds no state, so one shared instance serves every composition.
       */
      public static final FavoritesListContent INSTANCE = new FavoritesListContent();

      public FavoritesListContent() {
         super(4);
      }

      public final void invoke(LazyListScope listScope, List<FavoriteItem> favorites, MutableState<String> txt, SnapshotStateMap<FavoriteItem, Boolean> toggledExplicitly) {
         Intrinsics.checkNotNullParameter(listScope, "$this$FavoritesDialog");
         Intrinsics.checkNotNullParameter(favorites, "favorites");
         Intrinsics.checkNotNullParameter(txt, "txt");
         Intrinsics.checkNotNullParameter(toggledExplicitly, "toggledExplicitly");
         ItemKeyNone contentType = ItemKeyNone.INSTANCE;
         // No key is given, so items are identified by position. The content-type mapper returns
         // null for each favourite, and the item count is favorites.size(), which bounds the
         // indices passed on.
         listScope.items(favorites.size(), null, new ItemKeyMapper(contentType, favorites),
               (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FavoritesItemContent(favorites, txt, toggledExplicitly)));
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2, Object o3) {
         this.invoke((LazyListScope) o, (List) o1, (MutableState) o2, (SnapshotStateMap) o3);
         return Unit.INSTANCE;
      }
   }

/*
 * Renders one row of the saved-favourites list inside a lazy items block. It picks the favourite
 * at the given index, derives its heart state from the shared toggledExplicitly map, and draws it
 * with FavoriteItemRow. The toggle callback is remembered per map and item so it survives
 * recompositions. Change flags for the scope, the index and the item let the composer skip rows
 * whose inputs are unchanged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class FavoritesItemContent extends Lambda implements Function4 {
      public final List<FavoriteItem> favorites;
      public final MutableState<String> txt;
      public final SnapshotStateMap<FavoriteItem, Boolean> toggledExplicitly;

      public FavoritesItemContent(List<FavoriteItem> favorites, MutableState<String> txt, SnapshotStateMap<FavoriteItem, Boolean> toggledExplicitly) {
         super(4);
         this.favorites = favorites;
         this.txt = txt;
         this.toggledExplicitly = toggledExplicitly;
      }

      public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter(itemScope, "$this$items");
         // Change flags use three bits per argument: 4 or 32 mark the scope or index as changed,
         // and 2 or 16 as unchanged. A slot the caller has already filled is kept as it is.
         int dirty = (changed & 14) == 0 ? ((composer.changed(itemScope) ? 4 : 2) | changed) : changed;
         if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         // Skips only when the flags match the all-unchanged pattern 146 and the composer permits
         // skipping.
         if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }

            FavoriteItem item = this.favorites.get(index);
            // Keeps the scope bits and records whether the item object itself changed, so a
            // different item at the same index still recomposes.
            int itemDirty = dirty & 14;
            if ((itemDirty & 112) == 0) {
               itemDirty |= composer.changed(item) ? 32 : 16;
            }

            if ((itemDirty & 721) == 144 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               MutableState<String> txt = this.txt;
               Boolean toggled = this.toggledExplicitly.get(item);
               // A missing map entry means the item is shown as a favourite; only explicit
               // un-toggles are stored, as false.
               boolean isFavorite = toggled != null ? toggled.booleanValue() : true;
               composer.startReplaceableGroup(511388516);
               // Rebuilding the callback when the map or the item changes keeps it from writing to
               // a stale map or item.
               boolean invalid = composer.changed(this.toggledExplicitly) | composer.changed(item);
               Object onFavorite = composer.rememberedValue();
               if (invalid || onFavorite == Composer.Companion.getEmpty()) {
                  onFavorite = new ToggleFavoriteCallback(this.toggledExplicitly, item);
                  composer.updateRememberedValue(onFavorite);
               }

               composer.endReplaceableGroup();
               // Shifting right by three moves the item's flag into FavoriteItemRow's first slot;
               // an unchanged item flag of 16 becomes 2.
               GenericFavoritesDialogKt.FavoriteItemRow(item, txt, isFavorite, (Function1) onFavorite, composer, itemDirty >> 3 & 14);
            }

            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

         }
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2, Object o3) {
         this.invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
         return Unit.INSTANCE;
      }
   }

/*
 * Records heart toggles for saved favourites in the shared map that FavoritesItemContent reads.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleFavoriteCallback extends Lambda implements Function1 {
   public final SnapshotStateMap<FavoriteItem, Boolean> toggledExplicitly;
   public final FavoriteItem item;

   public ToggleFavoriteCallback(SnapshotStateMap<FavoriteItem, Boolean> toggledExplicitly, FavoriteItem item) {
      super(1);
      this.toggledExplicitly = toggledExplicitly;
      this.item = item;
   }

   /**
    * Turning the heart on removes the entry, which restores the default favourite state; turning
    * it off stores false. The map therefore holds only false entries, and toggling off then on
    * leaves it empty for that item.
    */
   public final void invoke(boolean on) {
      if (on) {
         this.toggledExplicitly.remove(this.item);
      } else {
         this.toggledExplicitly.put(this.item, on);
      }

   }

   @Override
   public Object invoke(Object o) {
      this.invoke(((Boolean) o).booleanValue());
      return Unit.INSTANCE;
   }
}

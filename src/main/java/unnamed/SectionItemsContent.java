/*
 * Renders one letter of a section in the favourites dialog. It takes the character at the given
 * index, decides its heart state from the favourites index state, and draws it with
 * FavoritableSymbolRow. The heart callback is a FavoriteAddCallback remembered on vm, language,
 * item and purchase. It adds or removes favourites for this language and can open the purchase
 * flow.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SectionItemsContent extends Lambda implements Function4 {
      public final List<FavoriteItem> characters;
      /**
       * Holds the favourites index state; it is read on each row composition, so index updates
       * refresh the hearts.
       */
      public final State upcaseState;
      public final short lang;
      public final MutableState<String> txt;
      public final MainViewModel vm;
      public final Function0<Unit> purchase;

      public SectionItemsContent(List<FavoriteItem> characters, State upcaseState, short lang, MutableState<String> txt, MainViewModel vm, Function0<Unit> purchase) {
         super(4);
         this.characters = characters;
         this.upcaseState = upcaseState;
         this.lang = lang;
         this.txt = txt;
         this.vm = vm;
         this.purchase = purchase;
      }

      /**
       * Uses the same three-bit change flags as the saved-favourite rows: the scope in the first
       * slot and the index in the second.
       */
      public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter(itemScope, "$this$items");
         int dirty = (changed & 14) == 0 ? ((composer.changed(itemScope) ? 4 : 2) | changed) : changed;
         if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }

            // itemDirty keeps the scope bits and adds whether the character object changed, so a
            // row at an unchanged index still recomposes when its character differs.
            FavoriteItem item = this.characters.get(index);
            int itemDirty = dirty & 14;
            if ((itemDirty & 112) == 0) {
               itemDirty |= composer.changed(item) ? 32 : 16;
            }

            if ((itemDirty & 721) == 144 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The heart state comes from matching the symbol against the current FavoritesIndex
               // for this language, not from the saved favourites list.
               boolean isFavorite = LetterFilterKt.matchesLetter((FavoritesIndex) this.upcaseState.getValue(), item.getSymbol(), this.lang, (short) 0, 4, null);
               MutableState<String> txt = this.txt;
               // Any change in vm, language, item or purchase rebuilds the callback; otherwise it
               // would add the wrong item, or add under the wrong language.
               Object[] keys = new Object[]{this.vm, this.lang, item, this.purchase};
               composer.startReplaceableGroup(-568225417);
               boolean invalid = false;

               for (Object key : keys) {
                  invalid |= composer.changed(key);
               }

               Object onFavorite = composer.rememberedValue();
               if (invalid || onFavorite == Composer.Companion.getEmpty()) {
                  onFavorite = new FavoriteAddCallback(this.vm, this.lang, item, this.purchase);
                  composer.updateRememberedValue(onFavorite);
               }

               composer.endReplaceableGroup();
               // itemDirty >> 3 & 14 moves the item's flag into the row's first slot; a changed
               // item flag of 32 becomes 4.
               GenericFavoritesDialogKt.FavoritableSymbolRow(item, txt, isFavorite, (Function1) onFavorite, composer, itemDirty >> 3 & 14);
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

/*
 * Builds the generic favourites dialog and its two kinds of rows. FavoritesDialog collects
 * settings, premium state, favourites and the favourites index from MainViewModel. It then hands
 * FavoritesDialogKt.FavoritesDialog two things: a saved-favourites list, FavoritesListContent, and
 * a sections builder that lists every letter of the combined language group by group. Saved
 * favourites are drawn by FavoriteItemRow and section letters by FavoritableSymbolRow. Both wrap
 * FavoriteToggle, append text to the shared txt state on click, and register a restart lambda so
 * the composer can rerun them with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Set;

public final class GenericFavoritesDialogKt {
   /**
    * Row for a saved favourite: a tap appends the item's name to txt, the heart reports through
    * onFavorite, and SrcAboveTitle receives the name first and the symbol second.
    */
   public static final void FavoriteItemRow(final FavoriteItem item, final MutableState<String> txt, final boolean isFavorite, final Function1<? super Boolean, Unit> onFavorite, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(txt, "txt");
      Intrinsics.checkNotNullParameter(onFavorite, "onFavorite");
      Composer restartComposer = composer.startRestartGroup(2087589799);
      // Bit flags recording which parameters changed since the last composition
      int dirty;
      // Each argument has a three-bit slot, with masks 14, 112, 896 and 7168. A slot the caller
      // already filled is kept; otherwise the composer compares the argument and sets the slot's
      // higher bit when it changed.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(txt) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(isFavorite) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= restartComposer.changed(onFavorite) ? 2048 : 1024;
      }

      // 1170 is the all-unchanged pattern (2 + 16 + 128 + 1024); any changed argument, or the low
      // force bit, prevents skipping.
      if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2087589799, dirty, -1, "com.example.write.transliterator.ui.favorites.GenericFavoriteItem (GenericFavoritesDialog.kt:126)");
         }

         final String name = item.getName();
         int dirtyShifted = dirty >> 3;
         // The click lambda is remembered and rebuilt only when txt or the name changes, so
         // FavoriteToggle receives the same instance across recompositions.
         restartComposer.startReplaceableGroup(511388516);
         boolean invalid = restartComposer.changed(txt) | restartComposer.changed(name);
         Object onClick = restartComposer.rememberedValue();
         if (invalid || onClick == Composer.Companion.getEmpty()) {
            final class AppendName extends Lambda implements Function0 {
               public AppendName() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  append();
                  return Unit.INSTANCE;
               }

               public final void append() {
                  // Concatenates onto the current value, so each tap appends the name again; text
                  // ab with name x gives abx.
                  txt.setValue((String) txt.getValue() + name);
               }
            }
            onClick = new AppendName();
            restartComposer.updateRememberedValue(onClick);
         }

         restartComposer.endReplaceableGroup();
         final class RowContent extends Lambda implements Function3 {
            public RowContent() {
               super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               invoke((FavoriteRowScope) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(FavoriteRowScope rowScope, Composer rowComposer, int rowChanged) {
               Intrinsics.checkNotNullParameter(rowScope, "$this$FavoriteRow");
               if ((rowChanged & 81) == 16 && rowComposer.getSkipping()) {
                  rowComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-2029765120, rowChanged, -1, "com.example.write.transliterator.ui.favorites.GenericFavoriteItem.<anonymous> (GenericFavoritesDialog.kt:133)");
                  }

                  // Names of three characters or fewer set the flag passed to SrcAboveTitle; a
                  // two-letter name gives true and a four-letter one false.
                  boolean isShort = name.length() <= 3;
                  LargeIconAboveTitleKt.SrcAboveTitle(name, item.getSymbol(), null, isShort, rowComposer, 0, 4);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }
         // Flags for FavoriteToggle. dirty >> 6 & 14 moves isFavorite's bits into slot one, 3072
         // fills the content lambda's slot, and dirtyShifted & 896 moves onFavorite's bits into
         // slot three, so a changed onFavorite (2048) arrives as 256. The click lambda gets no
         // bits because it is remembered.
         FavoriteToggleKt.FavoriteToggle(isFavorite, (Function0) onClick, onFavorite, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -2029765120, true, new RowContent()), restartComposer, dirty >> 6 & 14 | 3072 | dirtyShifted & 896);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When a scope is returned, Restart lets the composer rerun this row by itself with the
      // captured arguments.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            public Restart() {
               super(2);
            }

            public final void invoke(Composer restarted, int flags) {
               // changed | 1 sets the low bit that the skip mask also tests, so the rerun is not
               // skipped.
               GenericFavoritesDialogKt.FavoriteItemRow(item, txt, isFavorite, onFavorite, restarted, changed | 1);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }

   }

   /**
    * Same structure as FavoriteItemRow with the roles swapped: a tap appends the symbol, and
    * SrcAboveTitle receives the symbol first and the name second.
    */
   public static final void FavoritableSymbolRow(final FavoriteItem item, final MutableState<String> txt, final boolean isFavorite, final Function1<? super Boolean, Unit> onFavorite, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(txt, "txt");
      Intrinsics.checkNotNullParameter(onFavorite, "onFavorite");
      Composer restartComposer = composer.startRestartGroup(-911670623);
      int dirty;
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(txt) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(isFavorite) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= restartComposer.changed(onFavorite) ? 2048 : 1024;
      }

      if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-911670623, dirty, -1, "com.example.write.transliterator.ui.favorites.GenericFavoritableSymbol (GenericFavoritesDialog.kt:153)");
         }

         // The remembered click is keyed on the symbol rather than the name, because the symbol is
         // what it appends.
         final String symbol = item.getSymbol();
         int dirtyShifted = dirty >> 3;
         restartComposer.startReplaceableGroup(511388516);
         boolean invalid = restartComposer.changed(txt) | restartComposer.changed(symbol);
         Object onClick = restartComposer.rememberedValue();
         if (invalid || onClick == Composer.Companion.getEmpty()) {
            final class AppendSymbol extends Lambda implements Function0 {
               public AppendSymbol() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  append();
                  return Unit.INSTANCE;
               }

               public final void append() {
                  // Each tap appends the symbol to the current text once more.
                  txt.setValue((String) txt.getValue() + symbol);
               }
            }
            onClick = new AppendSymbol();
            restartComposer.updateRememberedValue(onClick);
         }

         restartComposer.endReplaceableGroup();
         final class RowContent extends Lambda implements Function3 {
            public RowContent() {
               super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               invoke((FavoriteRowScope) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(FavoriteRowScope rowScope, Composer rowComposer, int rowChanged) {
               Intrinsics.checkNotNullParameter(rowScope, "$this$FavoriteRow");
               if ((rowChanged & 81) == 16 && rowComposer.getSkipping()) {
                  rowComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1557785576, rowChanged, -1, "com.example.write.transliterator.ui.favorites.GenericFavoritableSymbol.<anonymous> (GenericFavoritesDialog.kt:160)");
                  }

                  // Shortness is judged on the symbol here, at three characters or fewer.
                  boolean isShort = symbol.length() <= 3;
                  LargeIconAboveTitleKt.SrcAboveTitle(symbol, item.getName(), null, isShort, rowComposer, 0, 4);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }
         // Flags are routed exactly as in FavoriteItemRow: isFavorite into slot one, and
         // onFavorite into slot three.
         FavoriteToggleKt.FavoriteToggle(isFavorite, (Function0) onClick, onFavorite, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1557785576, true, new RowContent()), restartComposer, dirty >> 6 & 14 | 3072 | dirtyShifted & 896);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            public Restart() {
               super(2);
            }

            public final void invoke(Composer restarted, int flags) {
               // Reruns with the captured arguments; the added low bit stops the rerun from being
               // skipped.
               GenericFavoritesDialogKt.FavoritableSymbolRow(item, txt, isFavorite, onFavorite, restarted, changed | 1);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }

   }

   /**
    * Entry point of the generic dialog. navigateUp closes it after a paste, and purchase is
    * forwarded both to the dialog and to each section row's add callback.
    */
   public static final void FavoritesDialog(final MainViewModel vm, final Function0<Unit> navigateUp, final Function0<Unit> purchase, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
      Intrinsics.checkNotNullParameter(purchase, "purchase");
      Composer restartComposer = composer.startRestartGroup(-1507036665);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(vm) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(navigateUp) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(purchase) ? 256 : 128;
      }

      if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1507036665, dirty, -1, "com.example.write.transliterator.ui.favorites.GenericFavoritesDialog (GenericFavoritesDialog.kt:21)");
         }

         // The two languages are read from the settings value during composition, so a settings
         // change recomposes here and feeds new keys to the sections builder.
         State settings = SnapshotStateKt.collectAsState(vm.getPrefs(), null, restartComposer, 8, 1);
         final State upcaseState = SnapshotStateKt.collectAsState(vm.getFavoriteIndex(), null, restartComposer, 8, 1);
         final short primaryLang = ((SettingsState) settings.getValue()).primaryLanguage();
         final short secondaryLang = ((SettingsState) settings.getValue()).languageTo();
         LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
         // The isPremium flow is collected into favoritesState and passed as the dialog's first
         // argument.
         State favoritesState = SnapshotStateKt.collectAsState(vm.isPremium(), null, restartComposer, 8, 1);
         State favoriteItemsState = SnapshotStateKt.collectAsState(vm.getFavoriteItemsFlow(), null, restartComposer, 8, 1);
         final class DeleteFavoritesReference extends FunctionReference implements Function1 {
            public DeleteFavoritesReference(Object receiver) {
               super(1, receiver, MainViewModel.class, "deleteFavorites", "deleteFavorites(Ljava/util/Set;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
               invoke((Set) o);
               return Unit.INSTANCE;
            }

            public final void invoke(Set<FavoriteItem> p0) {
               Intrinsics.checkNotNullParameter(p0, "p0");
               ((MainViewModel) this.receiver).deleteFavorites(p0);
            }
         }
         // This reference to deleteFavorites is created anew on each composition rather than
         // remembered.
         DeleteFavoritesReference onDelete = new DeleteFavoritesReference(vm);
         restartComposer.startReplaceableGroup(511388516);
         // The paste handler is remembered on vm and navigateUp and rebuilt if either changes, so
         // it calls the current view model and the current close action.
         boolean invalid = restartComposer.changed(vm) | restartComposer.changed(navigateUp);
         Object pasteHandler = restartComposer.rememberedValue();
         if (invalid || pasteHandler == Composer.Companion.getEmpty()) {
            final class PasteHandler extends Lambda implements Function1 {
               public PasteHandler() {
                  super(1);
               }

               @Override
               public Object invoke(Object o) {
                  invoke((String) o);
                  return Unit.INSTANCE;
               }

               public final void invoke(String it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // Empty text skips the append, but the dialog still closes; a non-empty string
                  // is first inserted at the cursor.
                  if (it.length() > 0) {
                     TranscriptionHelpersKt.appendAtCursor(vm, it);
                  }

                  navigateUp.invoke();
               }
            }
            pasteHandler = new PasteHandler();
            restartComposer.updateRememberedValue(pasteHandler);
         }

         restartComposer.endReplaceableGroup();
         Function1 onPaste = (Function1) pasteHandler;
         FavoritesListContent listContent = FavoritesListContent.INSTANCE;
         // The sections builder captures both languages, the index state, vm and purchase. Listing
         // all five as keys rebuilds it when any of them changes; otherwise a language switch
         // would keep listing the old letters.
         Object[] keys = new Object[]{primaryLang, secondaryLang, upcaseState, vm, purchase};
         restartComposer.startReplaceableGroup(-568225417);
         boolean keysChanged = false;

         for (Object key : keys) {
            keysChanged |= restartComposer.changed(key);
         }

         Object content = restartComposer.rememberedValue();
         if (keysChanged || content == Composer.Companion.getEmpty()) {
            final class SectionsContent extends Lambda implements Function4 {
               public SectionsContent() {
                  super(4);
               }

               @Override
               public Object invoke(Object o, Object o1, Object o2, Object o3) {
                  invoke((LazyListScope) o, ((Dp) o1).getValue(), (MutableState) o2, (SnapshotStateMap) o3);
                  return Unit.INSTANCE;
               }

               public final void invoke(LazyListScope listScope, float padding, MutableState<String> txt, SnapshotStateMap<FavoriteItem, Boolean> toggled) {
                  Intrinsics.checkNotNullParameter(listScope, "$this$FavoritesDialog");
                  Intrinsics.checkNotNullParameter(txt, "txt");
                  Intrinsics.checkNotNullParameter(toggled, "<anonymous parameter 2>");
                  // Letters are grouped for the combined language code. Each group becomes its own
                  // items block, unkeyed, with a null content type via SectionKeyMapper.
                  short lang = CombinedLanguageKt.combineLanguages(primaryLang, secondaryLang);
                  Iterable groups = LanguageLetters.lettersFor(lang);
                  State letterSettings = upcaseState;
                  MainViewModel viewModel = vm;
                  Function0<Unit> onPurchase = purchase;

                  // One lazy section per letter group of the combined language
                  for (LetterCategory group : (Iterable<LetterCategory>) groups) {
                     List<FavoriteItem> characters = GroupUtils.charactersInGroup(group, lang);
                     SectionKeyNone contentType = SectionKeyNone.INSTANCE;
                     listScope.items(characters.size(), null, new SectionKeyMapper(contentType, characters),
                           (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SectionItemsContent(characters, letterSettings, lang, txt, viewModel, onPurchase)));
                  }
               }
            }
            content = new SectionsContent();
            restartComposer.updateRememberedValue(content);
         }

         restartComposer.endReplaceableGroup();
         // dirty & 896 passes purchase's bits in the same third slot, and 1572864 fills the
         // seventh slot, for the shared listContent. 384 marks the two null arguments as
         // defaulted.
         FavoritesDialogKt.FavoritesDialog(favoritesState, favoriteItemsState, purchase, onDelete, onPaste, listState, listContent, null, null, (Function4) content, restartComposer, 1572864 | dirty & 896, 384);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            public Restart() {
               super(2);
            }

            public final void invoke(Composer restarted, int flags) {
               // Reruns the whole dialog with the captured arguments, forcing recomposition
               // through the low bit.
               GenericFavoritesDialogKt.FavoritesDialog(vm, navigateUp, purchase, restarted, changed | 1);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }

   }
}

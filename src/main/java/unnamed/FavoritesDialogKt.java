/*
 * Builds a favorites dialog in Compose and draws each favorite row. FavoritesDialog remembers two
 * pieces of state: a map of items whose toggle stored false, and the text being composed. It
 * shares both with the app bar, the list-content callback, the symbols callback and
 * FavoritesDialogCard. FavoriteItem draws one row: a toggle that reports through onFavorite, and a
 * button that appends the item's name to the shared text. collectFavorites turns the toggle map
 * into the key set that the delete action hands to deleteFavorites.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class FavoritesDialogKt {
    /**
     * The defaults bits choose substitute values for some parameters. Bit 32 gives a remembered
     * list state, 64 gives FavoritesListContent.INSTANCE, and 128 and 256 give string resources
     * for the two titles. Bits 1, 2, 4, 8, 16 and 512 only mark the matching parameter as
     * unchanged; its passed value is still used.
     */
    public static final void FavoritesDialog(State<Boolean> seemsPrem, State<? extends List<FavoriteItem>> favs, Function0<Unit> purchase, Function1<? super Set<FavoriteItem>, Unit> deleteFavorites, Function1<? super String, Unit> sendTextAndNavUp, LazyListState listState, Function4<? super LazyListScope, ? super List<FavoriteItem>, ? super MutableState<String>, ? super SnapshotStateMap<FavoriteItem, Boolean>, Unit> content, String str, String stringResource, Function4<? super LazyListScope, ? super Dp, ? super MutableState<String>, ? super SnapshotStateMap<FavoriteItem, Boolean>, Unit> symbols, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(seemsPrem, "seemsPrem");
        Intrinsics.checkNotNullParameter(favs, "favs");
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(deleteFavorites, "deleteFavorites");
        Intrinsics.checkNotNullParameter(sendTextAndNavUp, "sendTextAndNavUp");
        Intrinsics.checkNotNullParameter(symbols, "symbols");
        // A restart group lets the runtime later re-run only this call, through the scope
        // registered at the end.
        Composer restartComposer = composer.startRestartGroup(-197217031);
        // dirty gets one three-bit slot per parameter (masks 14, 112, 896 and so on, each three
        // bits higher). An empty slot in changed is filled by asking the composer. A defaulted
        // parameter gets both bits instead (6 for slot 0) and is never compared. For example, favs
        // with slot 112 empty gains 32 if it changed and 16 if it did not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(seemsPrem) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(favs) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(purchase) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(deleteFavorites) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(sendTextAndNavUp) ? 16384 : 8192;
        }
        LazyListState listState2 = listState;
        if ((458752 & changed) == 0) {
            // For listState, str and stringResource, a defaulted argument is never compared and
            // gets the unchanged value. The real default is filled in below, and its slot is then
            // cleared.
            dirty |= (defaults & 32) == 0 && restartComposer.changed(listState) ? 131072 : 65536;
        }
        int contentDefault = defaults & 64;
        Function4 content2 = content;
        if (contentDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changed(content) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= (defaults & 128) == 0 && restartComposer.changed(str) ? 8388608 : 4194304;
        }
        String symbolsTitle = stringResource;
        if ((234881024 & changed) == 0) {
            dirty |= (defaults & 256) == 0 && restartComposer.changed(stringResource) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.changed(symbols) ? 536870912 : 268435456;
        }
        String favoritesTitle;
        // 306783378 is the sum of the unchanged value of all ten slots
        // (2+16+128+1024+...+268435456). The mask also holds bit 0, which the pattern lacks, so a
        // call with bit 0 set, such as a restart, never skips.
        if ((1533916891 & dirty) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            favoritesTitle = str;
        } else {
            // On a restart with valid defaults, the earlier results arrive as arguments. The
            // defaults group is skipped, and only the slots of defaulted parameters are cleared.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    // -458753 is the complement of 458752, the listState slot, so this zeroes that
                    // slot and keeps every other bit.
                    dirty &= -458753;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
                // On a restart, str already holds the title resolved on the first run, because the
                // restart lambda passes it back.
                favoritesTitle = str;
            } else {
                if ((defaults & 32) != 0) {
                    // The list starts scrolled to the top, and its position is remembered across
                    // recompositions.
                    listState2 = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
                    dirty &= -458753;
                }
                if (contentDefault != 0) {
                    content2 = FavoritesListContent.INSTANCE;
                }
                if ((defaults & 128) != 0) {
                    favoritesTitle = StringResources_androidKt.stringResource(net.lorbetix.nederlandsewet.R.string.favorites, restartComposer, 0);
                    dirty &= -29360129;
                } else {
                    favoritesTitle = str;
                }
                if ((defaults & 256) != 0) {
                    symbolsTitle = StringResources_androidKt.stringResource(net.lorbetix.nederlandsewet.R.string.symbols, restartComposer, 0);
                    dirty &= -234881025;
                }
            }
            // The local classes below capture these, so they need effectively final copies of the
            // values resolved above.
            final String finalSymbolsTitle = symbolsTitle;
            final Function4 finalContent = content2;
            final int finalDirty = dirty;
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-197217031, finalDirty, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog (FavoritesDialog.kt:49)");
            }
            // Created only when the slot is empty, so the same toggle map survives every
            // recomposition of this call.
            restartComposer.startReplaceableGroup(-492369756);
            Object rememberedValue = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = m64.f();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceableGroup();
            final SnapshotStateMap<FavoriteItem, Boolean> h = (SnapshotStateMap<FavoriteItem, Boolean>) rememberedValue;
            // The composed text starts as an empty string and, like the map, is created once.
            restartComposer.startReplaceableGroup(-492369756);
            Object rememberedValue2 = restartComposer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = m64.h("", null, 2, null);
                restartComposer.updateRememberedValue(rememberedValue2);
            }
            restartComposer.endReplaceableGroup();
            final MutableState<String> mutableState = (MutableState<String>) rememberedValue2;
            // Shifting by 9 brings sendTextAndNavUp's slot (57344) down to 112, the slot it takes
            // in the card's flags.
            int dirtyShifted = finalDirty >> 9;
            restartComposer.startReplaceableGroup(511388516);
            // The delete action is rebuilt only when deleteFavorites or the map instance changes.
            // It reads the map at click time, so toggles made after it was built are still
            // included.
            boolean changed1 = restartComposer.changed(deleteFavorites) | restartComposer.changed(h);
            Object rememberedValue3 = restartComposer.rememberedValue();
            if (changed1 || rememberedValue3 == companion.getEmpty()) {
                class DeleteFavoritesAction extends Lambda implements Function0 {
                    public DeleteFavoritesAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        doDelete();
                        return Unit.INSTANCE;
                    }

                    public final void doDelete() {
                        // Each click passes a new set of the map's current keys, which are the
                        // items toggled to false; an empty map sends an empty set.
                        deleteFavorites.invoke((Set<FavoriteItem>) FavoritesDialogKt.toFavoriteSet(h));
                    }
                }

                rememberedValue3 = new DeleteFavoritesAction();
                restartComposer.updateRememberedValue(rememberedValue3);
            }
            restartComposer.endReplaceableGroup();
            Function0 deleteSelected = (Function0) rememberedValue3;
            // App-bar content for a given scroll behavior. It remembers its own menu flag, builds
            // the navigation part (SearchFieldHost) and the actions part (TopBarContent), and
            // passes them with bar colors to vd.d.
            class AppBarContent extends Lambda implements Function3 {
                public AppBarContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    render((TopAppBarScrollBehavior) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(TopAppBarScrollBehavior ir, Composer q2, int i) {
                    // Slot 0 (mask 14) holds the scroll behavior's change state: 4 if changed, 2
                    // if not.
                    if ((i & 14) == 0) {
                        i |= q2.changed(ir) ? 4 : 2;
                    }
                    if ((i & 91) == 18 && q2.getSkipping()) {
                        q2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(216526250, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous> (FavoritesDialog.kt:76)");
                        }
                        q2.startReplaceableGroup(-492369756);
                        Object rememberedValue4 = q2.rememberedValue();
                        if (rememberedValue4 == Composer.Companion.getEmpty()) {
                            // The menu flag starts false and lives in this lambda's own group,
                            // apart from the dialog's text and toggle state.
                            rememberedValue4 = m64.h(Boolean.FALSE, null, 2, null);
                            q2.updateRememberedValue(rememberedValue4);
                        }
                        q2.endReplaceableGroup();
                        MutableState menuOpen = (MutableState) rememberedValue4;
                        Function2<Composer, Integer, Unit> invoke = FavoritesDialogComposables.instance.getPlaceholderLambda();
                        ComposableLambda b = f70.b(q2, -1646938384, true, new SearchFieldHost(sendTextAndNavUp, finalDirty));
                        ComposableLambda b2 = f70.b(q2, 12174553, true, new TopBarContent(menuOpen, mutableState, purchase, finalDirty));
                        hr4 a_41 = hr4.a_4;
                        long a2 = ThemeColorsKt.getTopBarColor(ad2.a, q2, 8);
                        long a3 = AppColorsKt.getBarContentColor();
                        // ((i << 18) & 3670016) moves the scroll-behavior bits from slot 0 into
                        // slot 6, the position of ir among vd.d's arguments.
                        vd.d(invoke, null, (Function2) b, (Function3) b2, null, a_41.c(a2, 0L, AppColorsKt.getBarContentColor(), a3, AppColorsKt.getBarActionColor(), q2, 290176, 2), ir, q2, ((i << 18) & 3670016) | 3462, 18);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }

            ComposableLambda b3 = f70.b(restartComposer, 216526250, true, new AppBarContent());
            restartComposer.startReplaceableGroup(-568225417);
            boolean changed2 = false;
            // All seven changed() calls must run, because each one advances the composer's slot
            // position. The non-short-circuit |= ensures this, and the builder is rebuilt if any
            // value differs.
            for (Object obj : new Object[]{favoritesTitle, favs, finalContent, mutableState, h, finalSymbolsTitle, symbols}) {
                changed2 |= restartComposer.changed(obj);
            }
            Object rememberedValue4 = restartComposer.rememberedValue();
            if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                final String finalFavoritesTitle = favoritesTitle;
                class DialogCardBuilder extends Lambda implements Function1 {
                    public DialogCardBuilder() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        buildCard((LazyListScope) obj);
                        return Unit.INSTANCE;
                    }

                    public final void buildCard(LazyListScope $this$FavoritesDialogCard) {
                        Intrinsics.checkNotNullParameter($this$FavoritesDialogCard, "$this$FavoritesDialogCard");
                        // A header item with the favorites title comes first, then a spacer.
                        w22.b($this$FavoritesDialogCard, null, null, f70.c(-1436904815, true, new HeaderItem(finalFavoritesTitle, finalDirty)), 3, null);
                        FavoritesDialogComposables a_41 = FavoritesDialogComposables.instance;
                        w22.b($this$FavoritesDialogCard, null, null, a_41.getSpacerLambda(), 3, null);
                        // With no favorites, the icon lambda takes the place of the rows.
                        // Otherwise the content callback adds them, with the same text state and
                        // toggle map the top bar uses.
                        if (favs.getValue().isEmpty()) {
                            w22.b($this$FavoritesDialogCard, null, null, a_41.getIconLambda(), 3, null);
                        } else {
                            finalContent.invoke($this$FavoritesDialogCard, favs.getValue(), mutableState, h);
                        }
                        // The symbols title and another spacer come after the favorites section.
                        // The symbols callback then adds its items with a value of 500 as its Dp
                        // argument.
                        w22.b($this$FavoritesDialogCard, null, null, f70.c(-157228087, true, new FooterItem(finalSymbolsTitle, finalDirty)), 3, null);
                        w22.b($this$FavoritesDialogCard, null, null, a_41.getSpacerAltLambda(), 3, null);
                        symbols.invoke($this$FavoritesDialogCard, (Dp) xp0.d(xp0.k(500)), mutableState, h);
                    }
                }

                rememberedValue4 = new DialogCardBuilder();
                restartComposer.updateRememberedValue(rememberedValue4);
            }
            restartComposer.endReplaceableGroup();
            // The card's flags are built from fixed bits and moved slots. 196614 is 6 for the text
            // state in slot 0 plus 196608 for the app-bar lambda in slot 5. dirtyShifted & 112
            // carries sendTextAndNavUp, finalDirty & 896 keeps purchase in place, (finalDirty <<
            // 9) & 7168 moves seemsPrem from slot 0 to slot 3, and (finalDirty << 3) & 3670016
            // moves listState from slot 5 to slot 6.
            FavoritesDialogKt2.FavoritesDialogCard(mutableState, sendTextAndNavUp, purchase, seemsPrem, deleteSelected, (Function3) b3, listState2, (Function1) rememberedValue4, restartComposer, 196614 | (dirtyShifted & 112) | (finalDirty & 896) | ((finalDirty << 9) & 7168) | ((finalDirty << 3) & 3670016), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // These assignments store the resolved values so the restart lambda below captures
            // them. On the skip path the incoming arguments are kept instead.
            content2 = finalContent;
            symbolsTitle = finalSymbolsTitle;
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final LazyListState recomposeListState = listState2;
            final Function4 recomposeContent = content2;
            final String recomposeFavoritesTitle = favoritesTitle;
            final String recomposeSymbolsTitle = symbolsTitle;
            class RecomposeFavoritesDialog extends Lambda implements Function2 {
                public RecomposeFavoritesDialog() {
                    super(2);
                }

                public final void render(Composer c, int flags) {
                    // changed | 1 sets bit 0. The restarted call then reuses the resolved list
                    // state, content and titles passed here, unless the composer reports the
                    // defaults invalid, and it never takes the skip path.
                    FavoritesDialogKt.FavoritesDialog(seemsPrem, favs, purchase, deleteFavorites, sendTextAndNavUp, recomposeListState, recomposeContent, recomposeFavoritesTitle, recomposeSymbolsTitle, symbols, c, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new RecomposeFavoritesDialog());
        }
    }

    public static final Set toFavoriteSet(Map map) {
        return FavoritesDialogKt.collectFavorites(map);
    }

    /**
     * Draws one favorite as a row. It holds a toggle that shows isFavorite and reports through
     * onFavorite, and a weighted button that shows the name and description and appends the name
     * to txt when clicked.
     */
    public static final void FavoriteItem(FavoriteItem item, MutableState<String> txt, boolean isFavorite, Function1<? super Boolean, Unit> onFavorite, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onFavorite, "onFavorite");
        Composer restartComposer = composer.startRestartGroup(-1011139077);
        // Slots 14, 112, 896 and 7168 hold item, txt, isFavorite and onFavorite, and each is
        // filled with 4 or 2, 32 or 16, and so on, when the caller left it empty.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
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
        // 1170 is 2+16+128+1024, the unchanged value of each of the four slots. Bit 0 in the 5851
        // mask keeps restarted calls from skipping.
        if ((5851 & dirty) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1011139077, dirty, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoriteItem (FavoritesDialog.kt:131)");
            }
            final String name = item.getName();
            String description = item.getDescription();
            Modifier.Companion fillModifier = Modifier.Companion;
            // Row children are placed from the start edge and centered vertically, whatever the
            // local names say.
            Arrangement.Horizontal verticalAlignment = Arrangement.INSTANCE.getStart();
            Alignment.Vertical horizontalArrangement = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy policy = RowKt.rowMeasurePolicy(verticalAlignment, horizontalArrangement, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            n90.a nodeProps = n90.c_3;
            Function0<ComposeUiNode> createNode = nodeProps.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updater = f02.a(fillModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The layout node is created on first insertion and reused when the row recomposes.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(createNode);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer nodeComposer = iz4.a(restartComposer);
            iz4.b(nodeComposer, policy, nodeProps.d());
            iz4.b(nodeComposer, density, nodeProps.b());
            iz4.b(nodeComposer, layoutDirection, nodeProps.c());
            iz4.b(nodeComposer, viewConfiguration, nodeProps.f());
            restartComposer.enableReusing();
            updater.invoke((SkippableUpdater<ComposeUiNode>) l44.boxed(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-678309503);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // ((dirty >> 3) & 112) moves isFavorite from slot 2 to slot 1. ((dirty << 3) & 57344)
            // moves onFavorite from slot 3 to slot 4. 6 is fixed for the modifier. The trailing 12
            // marks the third and fourth arguments as defaulted.
            FavoriteToggleKt.FavoriteToggle(fillModifier, isFavorite, 0L, false, onFavorite, restartComposer, ((dirty >> 3) & 112) | 6 | ((dirty << 3) & 57344), 12);
            // A weight of 1.0 with fill set to true gives the button all the row width left after
            // the toggle.
            Modifier sized = d44.h(rowScope.weight(fillModifier, 1.0F, true), 0.0F, xp0.k(64), 1, null);
            restartComposer.startReplaceableGroup(511388516);
            // The click action is rebuilt when txt or the name changes, so it always appends this
            // item's current name.
            boolean changed1 = restartComposer.changed(txt) | restartComposer.changed(name);
            Object rememberedValue = restartComposer.rememberedValue();
            if (changed1 || rememberedValue == Composer.Companion.getEmpty()) {
                class AppendTextAction extends Lambda implements Function0 {
                    public AppendTextAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        doAppend();
                        return Unit.INSTANCE;
                    }

                    public final void doAppend() {
                        // This appends rather than replaces: with text "x", tapping items named
                        // "a" and then "b" gives "xab".
                        txt.setValue((String) txt.getValue() + name);
                    }
                }

                rememberedValue = new AppendTextAction();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceableGroup();
            FavoriteItemButtonKt.FavoriteItemButton(m00.e(sized, false, null, null, (Function0) rememberedValue, 7, null), name, description, restartComposer, 0);
            // These ends close the groups and the node opened above, in reverse order, and must
            // stay balanced with those starts.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            class RecomposeFavoriteItem extends Lambda implements Function2 {
                public RecomposeFavoriteItem() {
                    super(2);
                }

                public final void render(Composer c, int flags) {
                    // Bit 0 set here makes the restarted row recompose instead of skipping.
                    FavoritesDialogKt.FavoriteItem(item, txt, isFavorite, onFavorite, c, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    render((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new RecomposeFavoriteItem());
        }
    }

    /**
     * Copies every non-null key into a new HashSet sized to the entry count. The Boolean values
     * are ignored, so an entry counts whether it holds true or false.
     */
    public static final Set<FavoriteItem> collectFavorites(Map<FavoriteItem, Boolean> map) {
        Set<Map.Entry<FavoriteItem, Boolean>> entrySet = map.entrySet();
        HashSet<FavoriteItem> hashSet = new HashSet<>(entrySet.size());
        for (Map.Entry<FavoriteItem, Boolean> entry : entrySet) {
            // An entry with no key is left out of the result.
            FavoriteItem key = EntryKeys.getKeyOrNull(entry);
            if (key != null) {
                hashSet.add(key);
            }
        }
        return hashSet;
    }

}

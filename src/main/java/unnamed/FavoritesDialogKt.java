package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Favorites dialog: a list of saved characters with a toggle per row, a symbols section, and a top
 * bar with a menu. It also turns the map of toggles into a set for deletion.
 */
public final class FavoritesDialogKt {
    /**
     * Each parameter has a 3-bit slot in changed and dirty, in declaration order, with mask 14 <<
     * 3*i. In a slot, 2 means unchanged, 4 means changed and 6 means static or defaulted. Bit i of
     * defaults means argument i was not passed and gets its default below.
     */
    public static final void FavoritesDialog(da4<Boolean> seemsPrem, da4<? extends List<FavoriteCharacter>> favs, bb1<hy4> purchase, db1<? super Set<FavoriteCharacter>, hy4> deleteFavorites, db1<? super String, hy4> sendTextAndNavUp, a32 listState, tb1<? super x22, ? super List<FavoriteCharacter>, ? super ik2<String>, ? super u64<FavoriteCharacter, Boolean>, hy4> content, String str, String stringResource, tb1<? super x22, ? super xp0, ? super ik2<String>, ? super u64<FavoriteCharacter, Boolean>, hy4> symbols, q90 composer, int changed, int defaults) {
        int dirty = changed;
        nr1.g(seemsPrem, "seemsPrem");
        nr1.g(favs, "favs");
        nr1.g(purchase, "purchase");
        nr1.g(deleteFavorites, "deleteFavorites");
        nr1.g(sendTextAndNavUp, "sendTextAndNavUp");
        nr1.g(symbols, "symbols");
        q90 restartComposer = composer.r(-197217031);
        // A defaulted argument is marked 6 so it never counts as changed. A caller slot of 0 is
        // resolved by Q into 4 or 2, and any other caller value is kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(seemsPrem) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(favs) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(purchase) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.Q(deleteFavorites) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.Q(sendTextAndNavUp) ? 16384 : 8192;
        }
        a32 listState2 = listState;
        // A defaulted listState is marked 65536 (2 << 15, unchanged) so the skip test can still
        // pass. When its default is built below, the slot is cleared to 0. str and stringResource
        // follow the same rule.
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && restartComposer.Q(listState) ? 131072 : 65536;
        }
        int contentDefault = defaults & 64;
        tb1 content2 = content;
        // content defaults to the FavoritesListContent singleton, so its slot is marked static:
        // 1572864 = 6 << 18.
        if (contentDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.Q(content) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= (defaults & 128) == 0 && restartComposer.Q(str) ? 8388608 : 4194304;
        }
        String symbolsTitle = stringResource;
        if ((234881024 & changed) == 0) {
            dirty |= (defaults & 256) == 0 && restartComposer.Q(stringResource) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.Q(symbols) ? 536870912 : 268435456;
        }
        String favoritesTitle;
        // 306783378 is the sum of 2 << 3*i for i = 0..9, meaning every slot reads unchanged or
        // static. Bit 0 is in the mask but not in the expected value, so a forced call (changed |
        // 1) never skips.
        if ((1533916891 & dirty) == 306783378 && restartComposer.u()) {
            restartComposer.C();
            favoritesTitle = str;
        } else {
            restartComposer.q();
            // This branch runs on a restart call (bit 0 set) when G() is false. Defaulted slots
            // are cleared but no defaults are rebuilt, because the restart lambda passes back the
            // values computed on the earlier run.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.C();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
                favoritesTitle = str;
            } else {
                if ((defaults & 32) != 0) {
                    // The default list state is created inside composition, so it needs
                    // restartComposer.
                    listState2 = b32.a(0, 0, restartComposer, 0, 3);
                    dirty &= -458753;
                }
                if (contentDefault != 0) {
                    content2 = FavoritesListContent.INSTANCE;
                }
                if ((defaults & 128) != 0) {
                    favoritesTitle = dc4.a(net.lorbetix.nederlandsewet.R.string.favorites, restartComposer, 0);
                    dirty &= -29360129;
                } else {
                    favoritesTitle = str;
                }
                if ((defaults & 256) != 0) {
                    symbolsTitle = dc4.a(net.lorbetix.nederlandsewet.R.string.symbols, restartComposer, 0);
                    dirty &= -234881025;
                }
            }
            // These final copies are what the lambdas below capture.
            final String finalSymbolsTitle = symbolsTitle;
            final tb1 finalContent = content2;
            final int finalDirty = dirty;
            restartComposer.P();
            if (s90.O()) {
                s90.Z(-197217031, finalDirty, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog (FavoritesDialog.kt:49)");
            }
            // h is created once and kept across recompositions. It holds only explicit choices, so
            // an item missing from it counts as favorited.
            restartComposer.e(-492369756);
            Object rememberedValue = restartComposer.g();
            q90.a companion = q90.a_4;
            if (rememberedValue == companion.a()) {
                rememberedValue = m64.f();
                restartComposer.I(rememberedValue);
            }
            restartComposer.M();
            final u64 h = (u64) rememberedValue;
            // The shared text state starts empty and is kept across recompositions. FavoriteItem
            // appends names to it.
            restartComposer.e(-492369756);
            Object rememberedValue2 = restartComposer.g();
            if (rememberedValue2 == companion.a()) {
                rememberedValue2 = m64.h("", null, 2, null);
                restartComposer.I(rememberedValue2);
            }
            restartComposer.M();
            final ik2 mutableState = (ik2) rememberedValue2;
            // finalDirty >> 9 moves sendTextAndNavUp from slot 4 into slot 1, which is its
            // position in FavoritesDialogCard.
            int dirtyShifted = finalDirty >> 9;
            restartComposer.e(511388516);
            // The delete action is rebuilt only when deleteFavorites or h changes identity.
            // Otherwise the remembered instance is reused.
            boolean changed1 = restartComposer.Q(deleteFavorites) | restartComposer.Q(h);
            Object rememberedValue3 = restartComposer.g();
            if (changed1 || rememberedValue3 == companion.a()) {
                class DeleteFavoritesAction extends gy1 implements bb1 {
                    public DeleteFavoritesAction() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        doDelete();
                        return hy4.a;
                    }

                    public final void doDelete() {
                        // Only the map's keys are passed. Since ToggleFavorite stores only false
                        // values, these are the items the user unchecked.
                        deleteFavorites.P(FavoritesDialogKt.toFavoriteSet(h));
                    }
                }

                rememberedValue3 = new DeleteFavoritesAction();
                restartComposer.I(rememberedValue3);
            }
            restartComposer.M();
            bb1 deleteSelected = (bb1) rememberedValue3;
            // Top-bar slot content. It keeps its own menuOpen flag, which starts false and is
            // remembered per composition.
            class AppBarContent extends gy1 implements sb1 {
                public AppBarContent() {
                    super(3);
                }

                @Override
                public Object M(Object o, Object o2, Object o3) {
                    render((ir4) o, (q90) o2, ((Number) o3).intValue());
                    return hy4.a;
                }

                public final void render(ir4 ir, q90 q2, int i) {
                    if ((i & 14) == 0) {
                        i |= q2.Q(ir) ? 4 : 2;
                    }
                    // 91 covers bit 0 and the high bits of slots 0 and 1. 18 (2 | 16) means both
                    // slots are unchanged.
                    if ((i & 91) == 18 && q2.u()) {
                        q2.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(216526250, i, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoritesDialog.<anonymous> (FavoritesDialog.kt:76)");
                        }
                        q2.e(-492369756);
                        Object rememberedValue4 = q2.g();
                        if (rememberedValue4 == q90.a_4.a()) {
                            rememberedValue4 = m64.h(Boolean.FALSE, null, 2, null);
                            q2.I(rememberedValue4);
                        }
                        q2.M();
                        ik2 menuOpen = (ik2) rememberedValue4;
                        rb1<q90, Integer, hy4> invoke = FavoritesDialogComposables.INSTANCE.getAppBarTitle();
                        d70 b = f70.b(q2, -1646938384, true, new SearchFieldHost(sendTextAndNavUp, finalDirty));
                        d70 b2 = f70.b(q2, 12174553, true, new TopBarContent(menuOpen, mutableState, purchase, finalDirty));
                        hr4 a_41 = hr4.a_4;
                        long a2 = ThemeColorsKt.getTopBarColor(ad2.a, q2, 8);
                        long a3 = AppColorsKt.getBarContentColor();
                        // The 3462 flags mark slots 0, 2 and 3 static (6 + 384 + 3072). (i << 18)
                        // & 3670016 moves the ir slot from 0 to slot 6, matching ir as the seventh
                        // argument.
                        vd.d(invoke, null, (rb1) b, (sb1) b2, null, a_41.c(a2, 0L, AppColorsKt.getBarContentColor(), a3, AppColorsKt.getBarActionColor(), q2, 290176, 2), ir, q2, ((i << 18) & 3670016) | 3462, 18);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }

            d70 b3 = f70.b(restartComposer, 216526250, true, new AppBarContent());
            restartComposer.e(-568225417);
            boolean changed2 = false;
            // The card builder is rebuilt when any of these seven captured values changes
            // identity.
            for (Object obj : new Object[]{favoritesTitle, favs, finalContent, mutableState, h, finalSymbolsTitle, symbols}) {
                changed2 |= restartComposer.Q(obj);
            }
            Object rememberedValue4 = restartComposer.g();
            if (changed2 || rememberedValue4 == q90.a_4.a()) {
                final String finalFavoritesTitle = favoritesTitle;
                class DialogCardBuilder extends gy1 implements db1 {
                    public DialogCardBuilder() {
                        super(1);
                    }

                    @Override
                    public Object P(Object obj) {
                        buildCard((x22) obj);
                        return hy4.a;
                    }

                    public final void buildCard(x22 $this$FavoritesDialogCard) {
                        nr1.g($this$FavoritesDialogCard, "$this$FavoritesDialogCard");
                        w22.b($this$FavoritesDialogCard, null, null, f70.c(-1436904815, true, new HeaderItem(finalFavoritesTitle, finalDirty)), 3, null);
                        FavoritesDialogComposables a_41 = FavoritesDialogComposables.INSTANCE;
                        w22.b($this$FavoritesDialogCard, null, null, a_41.getAfterFavoritesTitle(), 3, null);
                        // An empty favorites list shows a placeholder, and content is not called
                        // for it.
                        if (favs.getValue().isEmpty()) {
                            w22.b($this$FavoritesDialogCard, null, null, a_41.getEmptyFavorites(), 3, null);
                        } else {
                            finalContent.X($this$FavoritesDialogCard, favs.getValue(), mutableState, h);
                        }
                        w22.b($this$FavoritesDialogCard, null, null, f70.c(-157228087, true, new FooterItem(finalSymbolsTitle, finalDirty)), 3, null);
                        w22.b($this$FavoritesDialogCard, null, null, a_41.getAfterSymbolsTitle(), 3, null);
                        // The symbols section is always added, whether or not there are favorites.
                        symbols.X($this$FavoritesDialogCard, xp0.d(xp0.k(500)), mutableState, h);
                    }
                }

                rememberedValue4 = new DialogCardBuilder();
                restartComposer.I(rememberedValue4);
            }
            restartComposer.M();
            // 196614 marks slot 0 (mutableState) and slot 5 (b3) static: 6 + (6 << 15). purchase
            // keeps slot 2. (finalDirty << 9) & 7168 moves seemsPrem from slot 0 to slot 3.
            // (finalDirty << 3) & 3670016 moves listState from slot 5 to slot 6.
            FavoritesHeaderKt.FavoritesDialogCard(mutableState, sendTextAndNavUp, purchase, seemsPrem, deleteSelected, (sb1) b3, listState2, (db1) rememberedValue4, restartComposer, 196614 | (dirtyShifted & 112) | (finalDirty & 896) | ((finalDirty << 9) & 7168) | ((finalDirty << 3) & 3670016), 0);
            if (s90.O()) {
                s90.Y();
            }
            content2 = finalContent;
            symbolsTitle = finalSymbolsTitle;
        }
        xs3 endRestartGroup = restartComposer.z();
        if (endRestartGroup != null) {
            // The restart lambda reuses the already computed defaults, so they are not rebuilt on
            // a restart.
            final a32 recomposeListState = listState2;
            final tb1 recomposeContent = content2;
            final String recomposeFavoritesTitle = favoritesTitle;
            final String recomposeSymbolsTitle = symbolsTitle;
            class RecomposeFavoritesDialog extends gy1 implements rb1 {
                public RecomposeFavoritesDialog() {
                    super(2);
                }

                public final void render(q90 c, int flags) {
                    // changed | 1 sets the force bit, so the restarted call never takes the skip
                    // branch.
                    FavoritesDialogKt.FavoritesDialog(seemsPrem, favs, purchase, deleteFavorites, sendTextAndNavUp, recomposeListState, recomposeContent, recomposeFavoritesTitle, recomposeSymbolsTitle, symbols, c, changed | 1, defaults);
                }

                @Override
                public Object o0(Object o, Object o2) {
                    render((q90) o, ((Number) o2).intValue());
                    return hy4.a;
                }
            }

            endRestartGroup.a(new RecomposeFavoritesDialog());
        }
    }

    /**
     * Untyped entry point that forwards to collectFavorites.
     */
    public static final Set toFavoriteSet(Map map) {
        return FavoritesDialogKt.collectFavorites(map);
    }

    /**
     * One favorites row: a favorite toggle, then a clickable name button that appends the item's
     * name to txt.
     */
    public static final void FavoriteItem(FavoriteCharacter item, ik2<String> txt, boolean isFavorite, db1<? super Boolean, hy4> onFavorite, q90 composer, int changed) {
        int dirty = changed;
        nr1.g(item, "item");
        nr1.g(onFavorite, "onFavorite");
        q90 restartComposer = composer.r(-1011139077);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(item) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(txt) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.c(isFavorite) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.Q(onFavorite) ? 2048 : 1024;
        }
        // 5851 covers bit 0 and slots 0 to 3. 1170 = 2 + 16 + 128 + 1024 means all four slots are
        // unchanged.
        if ((5851 & dirty) == 1170 && restartComposer.u()) {
            restartComposer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1011139077, dirty, -1, "net.lorbetix.write.transliterator.ui.favorites.FavoriteItem (FavoritesDialog.kt:131)");
            }
            final String name = item.getName();
            String description = item.getDescription();
            vg2.a fillModifier = vg2.i;
            lh.d verticalAlignment = lh.a.g();
            z4.c horizontalArrangement = z4.a_4.i();
            restartComposer.e(693286680);
            wd2 policy = rp3.a(verticalAlignment, horizontalArrangement, restartComposer, 54);
            restartComposer.e(-1323940314);
            gl0 density = restartComposer.B(da0.e());
            uz1 layoutDirection = restartComposer.B(da0.j());
            i45 viewConfiguration = restartComposer.B(da0.o());
            n90.a nodeProps = n90.c_3;
            bb1<n90> createNode = nodeProps.a();
            sb1<l44<n90>, q90, Integer, hy4> updater = f02.a(fillModifier);
            if (!(restartComposer.w() instanceof fh)) {
                f90.c();
            }
            restartComposer.t();
            // When n() is true a new node is created with createNode. Otherwise the existing node
            // is reused through H().
            if (restartComposer.n()) {
                restartComposer.m(createNode);
            } else {
                restartComposer.H();
            }
            restartComposer.v();
            q90 nodeComposer = iz4.a(restartComposer);
            iz4.b(nodeComposer, policy, nodeProps.d());
            iz4.b(nodeComposer, density, nodeProps.b());
            iz4.b(nodeComposer, layoutDirection, nodeProps.c());
            iz4.b(nodeComposer, viewConfiguration, nodeProps.f());
            restartComposer.i();
            updater.M(l44.a(l44.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            restartComposer.e(-678309503);
            up3 rowScope = up3.a;
            // 6 marks fillModifier static. (dirty >> 3) & 112 moves isFavorite from slot 2 to slot
            // 1. (dirty << 3) & 57344 moves onFavorite from slot 3 to slot 4.
            FavoriteToggleKt.FavoriteToggle(fillModifier, isFavorite, 0L, false, onFavorite, restartComposer, ((dirty >> 3) & 112) | 6 | ((dirty << 3) & 57344), 12);
            vg2 sized = d44.h(sp3.a(rowScope, fillModifier, 1.0F, false, 2, null), 0.0F, xp0.k(64), 1, null);
            restartComposer.e(511388516);
            // The append action is rebuilt when txt or name changes, so it never appends a stale
            // name.
            boolean changed1 = restartComposer.Q(txt) | restartComposer.Q(name);
            Object rememberedValue = restartComposer.g();
            if (changed1 || rememberedValue == q90.a_4.a()) {
                class AppendTextAction extends gy1 implements bb1 {
                    public AppendTextAction() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        doAppend();
                        return hy4.a;
                    }

                    public final void doAppend() {
                        // Each tap appends again. Nothing here limits length or removes
                        // duplicates.
                        txt.setValue((String) txt.getValue() + name);
                    }
                }

                rememberedValue = new AppendTextAction();
                restartComposer.I(rememberedValue);
            }
            restartComposer.M();
            FavoriteItemButtonKt.FavoriteItemButton(m00.e(sized, false, null, null, (bb1) rememberedValue, 7, null), name, description, restartComposer, 0);
            // These five closings must stay balanced with the four e() calls and the t() above.
            restartComposer.M();
            restartComposer.M();
            restartComposer.O();
            restartComposer.M();
            restartComposer.M();
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 endRestartGroup = restartComposer.z();
        if (endRestartGroup != null) {
            class RecomposeFavoriteItem extends gy1 implements rb1 {
                public RecomposeFavoriteItem() {
                    super(2);
                }

                public final void render(q90 c, int flags) {
                    // The force bit makes the restarted row recompose instead of skipping.
                    FavoritesDialogKt.FavoriteItem(item, txt, isFavorite, onFavorite, c, changed | 1);
                }

                @Override
                public Object o0(Object o, Object o2) {
                    render((q90) o, ((Number) o2).intValue());
                    return hy4.a;
                }
            }

            endRestartGroup.a(new RecomposeFavoriteItem());
        }
    }

    /**
     * Collects the map's keys and ignores their Boolean values. Null keys are skipped. An empty
     * map gives an empty set, and the HashSet is presized to the entry count.
     */
    public static final Set<FavoriteCharacter> collectFavorites(Map<FavoriteCharacter, Boolean> map) {
        Set<Map.Entry<FavoriteCharacter, Boolean>> entrySet = map.entrySet();
        HashSet<FavoriteCharacter> hashSet = new HashSet<>(entrySet.size());
        for (Map.Entry<FavoriteCharacter, Boolean> entry : entrySet) {
            FavoriteCharacter key = EntryKeys.keyOf(entry);
            if (key != null) {
                hashSet.add(key);
            }
        }
        return hashSet;
    }

}

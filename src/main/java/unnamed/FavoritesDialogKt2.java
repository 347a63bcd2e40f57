package unnamed;

/**
 * Composable pieces of the favorites dialog. Each function skips work when its dirty flags show
 * nothing changed, and registers a restart lambda that repeats the call.
 */
public final class FavoritesDialogKt2 {
    /**
     * One shared instance; getDefaultConfig returns this same object every time.
     */
    public static final nm0 DEFAULT_CONFIG = new nm0(
        true,
        true,
        null,
        false,
        false,
        20,
        null
    );

    public static final void EmptyFavoriteHelpText(q90 composer, final int changed) {
        q90 composerStartRestartGroup = composer.r(161984631);
        // This function has no parameters of its own, so changed == 0 is the only case in which
        // skipping is allowed.
        if (changed == 0 && composerStartRestartGroup.u()) {
            composerStartRestartGroup.C();
        } else {
            if (s90.O()) {
                s90.Z(161984631, changed, -1, "net.lorbetix.write.ui.favorites.EmptyFavoriteHelpText (FavsDialog.kt:39)");
            }
            vg2.a companion = vg2.i;
            // Fills the width, with 32 of padding above and 24 below.
            km4.c(
                "Press ⭐ on the output card to add a favorite",
                d44.n(
                    pw2.m(
                        companion,
                        0.0f,
                        xp0.k(32),
                        0.0f,
                        xp0.k(24),
                        5,
                        null
                    ),
                    0.0f,
                    1,
                    null
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                vi4.g(vi4.b.a()),
                0L,
                0,
                false,
                0,
                null,
                ad2.a.c(composerStartRestartGroup, 8).c(),
                composerStartRestartGroup,
                54,
                0,
                32252
            );
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scopeUpdateScope = composerStartRestartGroup.z();
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments
            final class EmptyFavoriteHelpTextRestart extends gy1 implements rb1 {
                public EmptyFavoriteHelpTextRestart() {
                    super(2);
                }

                public final void recompose(q90 restartComposer, int flags) {
                    // Setting bit 0 makes changed nonzero, so a restarted call never takes the
                    // skip branch above.
                    FavoritesDialogKt2.EmptyFavoriteHelpText(restartComposer, changed | 1);
                }

                @Override
                public Object o0(Object obj, Object obj2) {
                    recompose((q90) obj, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            scopeUpdateScope.a(new EmptyFavoriteHelpTextRestart());
        }
    }

    /**
     * changed packs three bits per argument, starting at bit 1. Slot k has the mask 14 << 3k;
     * within a slot, 4 means changed and 2 means unchanged. Bit i of defaults marks argument i as
     * omitted.
     */
    public static final void FavoritesDialogCard(
        final ik2<String> txt,
        final db1<? super String, hy4> sendTextAndNavUp,
        final bb1<hy4> purchase,
        final da4<Boolean> seemsPrem,
        final bb1<hy4> deleteFavorites,
        final sb1<? super ir4, ? super q90, ? super Integer, hy4> appBar,
        a32 listState,
        final db1<? super x22, hy4> content,
        q90 composer,
        final int changed,
        final int defaults
    ) {
        int dirty = changed;
        nr1.g(txt, "txt");
        nr1.g(sendTextAndNavUp, "sendTextAndNavUp");
        nr1.g(purchase, "purchase");
        nr1.g(seemsPrem, "seemsPrem");
        nr1.g(deleteFavorites, "deleteFavorites");
        nr1.g(appBar, "appBar");
        nr1.g(content, "content");
        q90 composerStartRestartGroup = composer.r(-2125875827);
        // Collect which arguments changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.Q(txt) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.Q(sendTextAndNavUp) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.Q(purchase) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.Q(seemsPrem) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerStartRestartGroup.Q(deleteFavorites) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerStartRestartGroup.Q(appBar) ? 131072 : 65536;
        }
        a32 listState2;
        // listState is checked even when omitted. In that case it reports unchanged (524288), and
        // the default is supplied further down.
        if ((3670016 & changed) == 0) {
            int listStateFlag;
            if ((defaults & 64) == 0) {
                listState2 = listState;
                if (composerStartRestartGroup.Q(listState)) {
                    listStateFlag = 1048576;
                } else {
                    listStateFlag = 524288;
                }
            } else {
                listState2 = listState;
                listStateFlag = 524288;
            }
            dirty |= listStateFlag;
        } else {
            listState2 = listState;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composerStartRestartGroup.Q(content) ? 8388608 : 4194304;
        }
        // 23967451 is bit 0 plus bits 2 and 8 of every slot. The check passes only when bit 0 is
        // clear and all eight slots read 2: 2+16+128+1024+8192+65536+524288+4194304 = 4793490.
        if ((23967451 & dirty) == 4793490 && composerStartRestartGroup.u()) {
            composerStartRestartGroup.C();
        } else {
            composerStartRestartGroup.q();
            // With bit 0 set and G() false, defaults are not computed again. The listState slot is
            // still cleared (-3670017 is ~3670016), so its flags don't describe a value the caller
            // never passed.
            if ((changed & 1) != 0 && !composerStartRestartGroup.G()) {
                composerStartRestartGroup.C();
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            } else if ((defaults & 64) != 0) {
                // An omitted listState is created here, after the flags for the other arguments
                // have been gathered. Its slot is then cleared.
                listState2 = b32.a(0, 0, composerStartRestartGroup, 0, 3);
                dirty &= -3670017;
            }
            // Final copies so the inner classes capture the resolved state and the final flags.
            final a32 resolvedListState = listState2;
            final int finalDirty = dirty;
            composerStartRestartGroup.P();
            if (s90.O()) {
                s90.Z(-2125875827, finalDirty, -1, "net.lorbetix.write.ui.favorites.FavoritesDialogCard (FavsDialog.kt:65)");
            }
            vg2.a companion = vg2.i;
            float f10 = 16;
            // Content of the card: dispose effect, scaffold with app bar and the list
            final class CardBody extends gy1 implements sb1 {
                public CardBody() {
                    super(3);
                }

                @Override
                public Object M(Object obj, Object obj2, Object obj3) {
                    render((h40) obj, (q90) obj2, ((Number) obj3).intValue());
                    return hy4.a;
                }

                public final void render(h40 cardScope, q90 innerComposer, int innerChanged) {
                    nr1.g(cardScope, "$this$Card");
                    if ((innerChanged & 81) == 16 && innerComposer.u()) {
                        innerComposer.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(905855103, innerChanged, -1,
                                    "net.lorbetix.write.ui.favorites.FavoritesDialogCard.<anonymous> (FavsDialog.kt:78)");
                        }
                        hy4 unit = hy4.a;
                        bb1<hy4> onDelete = deleteFavorites;
                        innerComposer.e(1157296644);
                        boolean deleteChanged = innerComposer.Q(onDelete);
                        Object effect = innerComposer.g();
                        // A new effect is built only when onDelete differs or the slot holds the
                        // q90.a_4.a() marker. Otherwise the stored object is reused.
                        if (deleteChanged || effect == q90.a_4.a()) {
                            effect = new CardDisposableEffect(onDelete);
                            innerComposer.I(effect);
                        }
                        innerComposer.M();
                        // Keyed on the constant unit. The DisposeCallback it returns runs
                        // deleteFavorites at disposal.
                        kt0.a(unit, (db1) effect, innerComposer, 0);
                        db1<? super String, hy4> onSend = sendTextAndNavUp;
                        innerComposer.e(1157296644);
                        boolean sendChanged = innerComposer.Q(onSend);
                        Object clearAction = innerComposer.g();
                        if (sendChanged || clearAction == q90.a_4.a()) {
                            clearAction = new ClearTextAction(onSend);
                            innerComposer.I(clearAction);
                        }
                        innerComposer.M();
                        // (finalDirty >> 12) & 112 moves the appBar slot (mask 458752) into slot 1
                        // (mask 112). 384 puts value 6 in slot 2, the lambda built here.
                        DialogScaffoldKt.DialogScaffold((bb1) clearAction, appBar,
                                (sb1) f70.b(innerComposer, 374962852, true,
                                        new CardContent(resolvedListState, content, finalDirty, seemsPrem, purchase, txt,
                                                sendTextAndNavUp)),
                                innerComposer, (finalDirty >> 12) & 112 | 384);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }
            // 16 of outer padding, with corner shape 8 taken from the theme shapes.
            vu.a(
                pw2.j(
                    companion,
                    xp0.k(f10),
                    xp0.k(f10)
                ),
                ad2.a.b(composerStartRestartGroup, 8).e().b(kf0.b(xp0.k(8))),
                null,
                null,
                null,
                (sb1) f70.b(composerStartRestartGroup, 905855103, true, new CardBody()),
                composerStartRestartGroup,
                196614,
                28
            );
            if (s90.O()) {
                s90.Y();
            }
            listState2 = resolvedListState;
        }
        xs3 scopeUpdateScope = composerStartRestartGroup.z();
        if (scopeUpdateScope != null) {
            // The restart reuses the listState resolved above, so an omitted default is not
            // created again on every restart.
            final a32 restartListState = listState2;
            // Restarts this composable with the same arguments
            final class FavoritesDialogCardRestart extends gy1 implements rb1 {
                public FavoritesDialogCardRestart() {
                    super(2);
                }

                public final void recompose(q90 restartComposer, int flags) {
                    FavoritesDialogKt2.FavoritesDialogCard(
                        txt,
                        sendTextAndNavUp,
                        purchase,
                        seemsPrem,
                        deleteFavorites,
                        appBar,
                        restartListState,
                        content,
                        restartComposer,
                        changed | 1,
                        defaults
                    );
                }

                @Override
                public Object o0(Object obj, Object obj2) {
                    recompose((q90) obj, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            scopeUpdateScope.a(new FavoritesDialogCardRestart());
        }
    }

    public static final void FavoritesHeader(final String str, q90 composer, final int changed) {
        int dirty = changed;
        nr1.g(str, "str");
        q90 composerStartRestartGroup = composer.r(-1439502157);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.Q(str) ? 4 : 2) | changed;
        }
        // 11 is bit 0 plus bits 2 and 8 of slot 0. The result equals 2 only when str is unchanged
        // and the call is not forced.
        if ((dirty & 11) == 2 && composerStartRestartGroup.u()) {
            composerStartRestartGroup.C();
        } else {
            if (s90.O()) {
                s90.Z(-1439502157, dirty, -1, "net.lorbetix.write.ui.favorites.FavoritesHeader (FavsDialog.kt:30)");
            }
            vg2.a companion = vg2.i;
            km4.c(
                str,
                pw2.j(
                    companion,
                    xp0.k(48),
                    xp0.k(12)
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                ad2.a.c(composerStartRestartGroup, 8).n(),
                composerStartRestartGroup,
                dirty & 14 | 48,
                0,
                32764
            );
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scopeUpdateScope = composerStartRestartGroup.z();
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments
            final class FavoritesHeaderRestart extends gy1 implements rb1 {
                public FavoritesHeaderRestart() {
                    super(2);
                }

                public final void recompose(q90 restartComposer, int flags) {
                    FavoritesDialogKt2.FavoritesHeader(str, restartComposer, changed | 1);
                }

                @Override
                public Object o0(Object obj, Object obj2) {
                    recompose((q90) obj, ((Number) obj2).intValue());
                    return hy4.a;
                }
            }
            scopeUpdateScope.a(new FavoritesHeaderRestart());
        }
    }

    public static final nm0 getDefaultConfig() {
        return DEFAULT_CONFIG;
    }
}

/*
 * Composables for the favorites dialog: a header text, a help text shown when the list is empty,
 * and the dialog card itself. FavoritesDialogCard works out change flags for its eight arguments,
 * resolves a default LazyListState, and renders a card. The card's CardBody registers a dispose
 * effect and builds the scaffold, whose content is a CardContent that in turn nests
 * CardContentBox. Each composable registers a restart lambda that calls it again with the same
 * arguments and bit 0 of changed set.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

public final class FavoritesDialogKt2 {
    /**
     * One shared DialogProperties instance, with SecureFlagPolicy.Inherit, two leading flags true
     * and the fourth false; getDefaultConfig returns this same object on every call.
     */
    public static final DialogProperties DEFAULT_CONFIG = new DialogProperties(
        true,
        true,
        SecureFlagPolicy.Inherit,
        false,
        true
    );

    /**
     * Takes no arguments, so changed carries only the caller's force bit.
     */
    public static final void EmptyFavoriteHelpText(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(161984631);
        // Skips only when nothing forces recomposition; a restart passes changed | 1, which is
        // nonzero, so a restart always redraws the text.
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(161984631, changed, -1, "net.lorbetix.write.ui.favorites.EmptyFavoriteHelpText (FavsDialog.kt:39)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The text is a fixed string, so 54 fills the flags of the first two slots (6 for the
            // text, 48 for the modifier) directly, without asking the composer whether they
            // changed.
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
                TextDefaults.box(TextDefaults.Companion.getCenter()),
                0L,
                0,
                false,
                0,
                null,
                ad2.a.c(composerStartRestartGroup, 8).getBodySmall(),
                composerStartRestartGroup,
                54,
                0,
                32252
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this scope needs no restart, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments
            final class EmptyFavoriteHelpTextRestart extends Lambda implements Function2 {
                public EmptyFavoriteHelpTextRestart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    FavoritesDialogKt2.EmptyFavoriteHelpText(restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new EmptyFavoriteHelpTextRestart());
        }
    }

    /**
     * listState is optional through bit 64 of defaults; when that bit is set the passed value is
     * ignored and a remembered LazyListState is used instead. Each other bit of defaults marks its
     * argument's flags as filled without a change check.
     */
    public static final void FavoritesDialogCard(
        final MutableState<String> txt,
        final Function1<? super String, Unit> sendTextAndNavUp,
        final Function0<Unit> purchase,
        final State<Boolean> seemsPrem,
        final Function0<Unit> deleteFavorites,
        final Function3<? super TopAppBarScrollBehavior, ? super Composer, ? super Integer, Unit> appBar,
        LazyListState listState,
        final Function1<? super LazyListScope, Unit> content,
        Composer composer,
        final int changed,
        final int defaults
    ) {
        // dirty collects three bits per argument: 2 means the value is equal to the last
        // composition, 4 means it changed, and caller-provided bits are kept as they are.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(txt, "txt");
        Intrinsics.checkNotNullParameter(sendTextAndNavUp, "sendTextAndNavUp");
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(seemsPrem, "seemsPrem");
        Intrinsics.checkNotNullParameter(deleteFavorites, "deleteFavorites");
        Intrinsics.checkNotNullParameter(appBar, "appBar");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(-2125875827);
        // Collect which arguments changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(txt) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(sendTextAndNavUp) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(purchase) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(seemsPrem) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(deleteFavorites) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(appBar) ? 131072 : 65536;
        }
        LazyListState listState2;
        // listState is handled apart from the rest, because when it is defaulted (bit 64) it is
        // marked unchanged (524288) here and only replaced after startDefaults below.
        if ((3670016 & changed) == 0) {
            int listStateFlag;
            if ((defaults & 64) == 0) {
                listState2 = listState;
                if (composerStartRestartGroup.changed(listState)) {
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
            dirty |= composerStartRestartGroup.changed(content) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the "unchanged" bit of all eight slots (2 + 16 + 128 + 1024 + 8192
        // + 65536 + 524288 + 4194304); the card is skipped only when every argument is unchanged,
        // bit 0 is clear and the composer allows skipping.
        if ((23967451 & dirty) == 4793490 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped, so
            // rememberLazyListState is not called again and the listState argument passed to the
            // restart is used as it is.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            } else if ((defaults & 64) != 0) {
                // On a normal pass with a defaulted listState, a fresh remembered state starting
                // at index 0 and offset 0 is created, and its slot bits are cleared with the
                // complement of 3670016, so the later flag shifts carry no stale listState
                // information.
                listState2 = LazyListStateKt.rememberLazyListState(0, 0, composerStartRestartGroup, 0, 3);
                dirty &= -3670017;
            }
            // Copied to final locals because the nested CardBody and CardContent capture them.
            final LazyListState resolvedListState = listState2;
            final int finalDirty = dirty;
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2125875827, finalDirty, -1, "net.lorbetix.write.ui.favorites.FavoritesDialogCard (FavsDialog.kt:65)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float f10 = 16;
            // Content of the card: dispose effect, scaffold with app bar and the list
            final class CardBody extends Lambda implements Function3 {
                public CardBody() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    render((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Runs inside the card; the card's column scope is checked but not used, and the
                 * body reads its arguments from the enclosing method.
                 */
                public final void render(ColumnScope cardScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // 81 covers bit 0 and two bits of the second slot; the body is skipped only
                    // when the masked flags equal 16 and the composer is skipping.
                    if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(905855103, innerChanged, -1,
                                    "net.lorbetix.write.ui.favorites.FavoritesDialogCard.<anonymous> (FavsDialog.kt:78)");
                        }
                        // Unit is the effect's key, and it never changes, so the effect is set up
                        // once when the card enters composition and disposed once when the card
                        // leaves it; later onDelete values do not restart it.
                        Unit unit = Unit.INSTANCE;
                        Function0<Unit> onDelete = deleteFavorites;
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean deleteChanged = innerComposer.changed(onDelete);
                        Object effect = innerComposer.rememberedValue();
                        // A new effect is built only when onDelete differs or the slot holds the
                        // Composer.Companion.getEmpty() marker. Otherwise the stored object is reused.
                        if (deleteChanged || effect == Composer.Companion.getEmpty()) {
                            effect = new CardDisposableEffect(onDelete);
                            innerComposer.updateRememberedValue(effect);
                        }
                        innerComposer.endReplaceableGroup();
                        EffectsKt.DisposableEffect(unit, (Function1) effect, innerComposer, 0);
                        Function1<? super String, Unit> onSend = sendTextAndNavUp;
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean sendChanged = innerComposer.changed(onSend);
                        Object clearAction = innerComposer.rememberedValue();
                        // Same remember pattern as the effect: the clear action is rebuilt only
                        // when sendTextAndNavUp changes or on the first pass, so DialogScaffold
                        // sees a stable instance otherwise.
                        if (sendChanged || clearAction == Composer.Companion.getEmpty()) {
                            clearAction = new ClearTextAction(onSend);
                            innerComposer.updateRememberedValue(clearAction);
                        }
                        innerComposer.endReplaceableGroup();
                        // appBar's bits (mask 458752) shift right by 12 into 112, the scaffold's
                        // second slot; for example 131072 becomes 32. 384 sets both bits of the
                        // third slot for the content lambda.
                        DialogScaffoldKt.DialogScaffold((Function0) clearAction, appBar,
                                (Function3) f70.b(innerComposer, 374962852, true,
                                        new CardContent(resolvedListState, content, finalDirty, seemsPrem, purchase, txt,
                                                sendTextAndNavUp)),
                                innerComposer, (finalDirty >> 12) & 112 | 384);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The card body is wrapped with the same key (905855103) that CardBody uses for its
            // trace; 196614 and 28 are the card's own flag and default words.
            vu.a(
                pw2.j(
                    companion,
                    xp0.k(f10),
                    xp0.k(f10)
                ),
                ad2.a.b(composerStartRestartGroup, 8).getSmall().copy(kf0.b(xp0.k(8))),
                null,
                null,
                null,
                (Function3) f70.b(composerStartRestartGroup, 905855103, true, new CardBody()),
                composerStartRestartGroup,
                196614,
                28
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the resolved state in listState2, so the restart lambda below receives the
            // remembered LazyListState instead of the original argument.
            listState2 = resolvedListState;
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // When the body was skipped, listState2 still holds the incoming listState argument,
            // and that value is what the restart passes on.
            final LazyListState restartListState = listState2;
            // Restarts this composable with the same arguments
            final class FavoritesDialogCardRestart extends Lambda implements Function2 {
                public FavoritesDialogCardRestart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    // defaults is passed unchanged, so a defaulted listState stays defaulted;
                    // changed | 1 forces the body to run again instead of skipping.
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
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new FavoritesDialogCardRestart());
        }
    }

    /**
     * Shows str as a single text line; the text is rebuilt only when str changes or a restart
     * forces it.
     */
    public static final void FavoritesHeader(final String str, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(str, "str");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1439502157);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(str) ? 4 : 2) | changed;
        }
        // 11 masks bit 0 plus two bits of str's slot; the result is 2 only when str is unchanged
        // and recomposition is not forced.
        if ((dirty & 11) == 2 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439502157, dirty, -1, "net.lorbetix.write.ui.favorites.FavoritesHeader (FavsDialog.kt:30)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // str's own flags (dirty & 14) are passed through to the text call, and 48 fills the
            // modifier's slot without a change check.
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
                ad2.a.c(composerStartRestartGroup, 8).getTitleMedium(),
                composerStartRestartGroup,
                dirty & 14 | 48,
                0,
                32764
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments
            final class FavoritesHeaderRestart extends Lambda implements Function2 {
                public FavoritesHeaderRestart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int flags) {
                    FavoritesDialogKt2.FavoritesHeader(str, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new FavoritesHeaderRestart());
        }
    }

    /**
     * Returns the shared DEFAULT_CONFIG instance, not a copy.
     */
    public static final DialogProperties getDefaultConfig() {
        return DEFAULT_CONFIG;
    }
}

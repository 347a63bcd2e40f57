package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.toc.DbToc;

public final class RenderTocKt {
    /**
     * Text field for the TOC filter whose trailing icon either clears the text or restores the
     * text saved in restoreText. Each of the five arguments owns a 3-bit slot in changed and
     * dirty, starting at bit 1: text 0xe, restoreText 0x70, onValueChange 0x380, modifier 0x1c00,
     * onClear 0xe000.
     */
    public static final void FilterTextField(ik2<String> text, ik2<String> restoreText,
            db1<? super String, hy4> onValueChange, vg2 modifier, bb1<hy4> onClear, q90 composer, int changed) {
        // A slot that is already non-zero in changed is kept. Only empty slots are filled, with
        // 4/32/256/… when Q reports true and 2/16/128/… when it reports false.
        int dirty = changed;
        q90 restartComposer = composer.r(-1155122259);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.Q(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.Q(restoreText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.Q(onValueChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.Q(modifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.Q(onClear) ? 16384 : 8192;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((0xb6db & dirty) == 9362 && restartComposer.u()) {
            restartComposer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1155122259, dirty, -1, "nl.zalvonor.wetten.ui.toc.FilterTextField (RenderToc.kt:192)");
            }
            // The restore icon is offered only when restoreText holds a value and vc4.u accepts
            // the current text. Otherwise the icon calls onClear.
            boolean canRestore = vc4.u(text.getValue()) && restoreText.getValue() != null;
            String value = text.getValue();
            rb1<q90, Integer, hy4> placeholder = RenderTocSingletons.INSTANCE.filterPlaceholder();
            boolean showRestore = canRestore;
            int capturedDirty = dirty;
            final class TrailingIcon extends gy1 implements rb1 {
                public TrailingIcon() {
                    super(2);
                }

                public final void invoke(q90 iconComposer, int iconChanged) {
                    if ((iconChanged & 0xb) == 2 && iconComposer.u()) {
                        iconComposer.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(-488609929, iconChanged, -1,
                                    "nl.zalvonor.wetten.ui.toc.FilterTextField.<anonymous> (RenderToc.kt:202)");
                        }
                        bb1 onClick;
                        // showRestore is read once, when the lambda is built, so the icon and its
                        // click action always agree on which mode they are in.
                        if (showRestore) {
                            db1<? super String, hy4> onChange = onValueChange;
                            ik2<String> restore = restoreText;
                            ik2<String> current = text;
                            iconComposer.e(1618982084);
                            boolean keysChanged = iconComposer.Q(onChange) | iconComposer.Q(restore)
                                    | iconComposer.Q(current);
                            Object cached = iconComposer.g();
                            // The restore action is built again whenever onChange, restore or
                            // current makes Q report true, so it never keeps older state holders.
                            if (keysChanged || cached == q90.a_4.a()) {
                                cached = new FilterClearAction(onChange, restore, current);
                                iconComposer.I(cached);
                            }
                            iconComposer.M();
                            onClick = (bb1) cached;
                        } else {
                            onClick = onClear;
                        }
                        gk1.a(onClick, null, false, null, null,
                                (rb1) f70.b(iconComposer, -2030675782, true, new FilterClearIcon(showRestore)),
                                iconComposer, 196608, 30);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            d70 trailingIcon = f70.b(restartComposer, -488609929, true, new TrailingIcon());
            // Shifting by 3 moves onValueChange's slot (0x380) to 0x70 and modifier's slot
            // (0x1c00) to 0x380, which are ru.a's second and third argument slots.
            int shifted = dirty >> 3;
            ru.a(value, onValueChange, modifier, false, false, null, null, placeholder, null, (rb1) trailingIcon, false,
                    null, null, null, true, 0, null, null, null, restartComposer,
                    0x30c00000 | shifted & 0x70 | shifted & 0x380, 24576, 507256);
            if (s90.O()) {
                s90.Y();
            }
        }
        // When a restart scope exists, it re-invokes this function with the same captured
        // arguments and changed | 1, which forces a full run.
        xs3 scope = restartComposer.z();
        if (scope != null) {
            final class FilterTextFieldRestart extends gy1 implements rb1 {
                public FilterTextFieldRestart() {
                    super(2);
                }

                public final void invoke(q90 nextComposer, int nextChanged) {
                    RenderTocKt.access$FilterTextField(text, restoreText, onValueChange, modifier, onClear,
                            nextComposer, changed | 1);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.a(new FilterTextFieldRestart());
        }
    }

    /**
     * Column with the title above the filter field. Tapping anywhere in the column clears focus.
     * restoreText lives here, so it survives for as long as this call stays in composition.
     */
    public static final void InhoudsOpgaveTitleAndFilter(o61 focusManager, ik2<String> filterText,
            db1<? super String, hy4> onFilterTextChange, q90 composer, int changed) {
        q90 restartComposer = composer.r(645570312);
        if (s90.O()) {
            s90.Z(645570312, changed, -1,
                    "nl.zalvonor.wetten.ui.toc.InhoudsOpgaveTitleAndFilter (RenderToc.kt:149)");
        }
        vg2.a modifierCompanion = vg2.i;
        final class ClearFocus extends gy1 implements bb1 {
            public ClearFocus() {
                super(0);
            }

            @Override
            public Object B() {
                invoke();
                return hy4.a;
            }

            public final void invoke() {
                n61.a(focusManager, false, 1, null);
            }
        }
        vg2 columnModifier = d44.n(m00.e(modifierCompanion, false, null, null, new ClearFocus(), 7, null), 0.0F, 1,
                null);
        restartComposer.e(-483455358);
        wd2 measurePolicy = f40.a(lh.a.h(), z4.a_4.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        gl0 density = restartComposer.B(da0.e());
        uz1 layoutDirection = restartComposer.B(da0.j());
        i45 viewConfiguration = restartComposer.B(da0.o());
        n90.a nodeCompanion = n90.c_3;
        bb1<n90> nodeFactory = nodeCompanion.a();
        sb1<l44<n90>, q90, Integer, hy4> skippableUpdate = f02.a(columnModifier);
        if (!(restartComposer.w() instanceof fh)) {
            f90.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.m(nodeFactory);
        } else {
            restartComposer.H();
        }
        restartComposer.v();
        q90 updater = iz4.a(restartComposer);
        iz4.b(updater, measurePolicy, nodeCompanion.d());
        iz4.b(updater, density, nodeCompanion.b());
        iz4.b(updater, layoutDirection, nodeCompanion.c());
        iz4.b(updater, viewConfiguration, nodeCompanion.f());
        restartComposer.i();
        skippableUpdate.M(l44.a(l44.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        restartComposer.e(-1163856341);
        i40 columnScope = i40.a;
        InhoudsopgaveTitle(restartComposer, 0);
        restartComposer.e(-492369756);
        Object cachedRestore = restartComposer.g();
        q90.a composerCompanion = q90.a_4;
        // The restore holder is created once, starting at null, and is not keyed on any argument.
        if (cachedRestore == composerCompanion.a()) {
            cachedRestore = m64.h(null, null, 2, null);
            restartComposer.I(cachedRestore);
        }
        restartComposer.M();
        ik2 restoreText = (ik2) cachedRestore;
        restartComposer.e(1618982084);
        boolean keysChanged = restartComposer.Q(restoreText) | restartComposer.Q(filterText)
                | restartComposer.Q(onFilterTextChange);
        Object cachedOnChange = restartComposer.g();
        // The change handler captures restoreText, filterText and onFilterTextChange, so it is
        // rebuilt when any of them makes Q report true.
        if (keysChanged || cachedOnChange == composerCompanion.a()) {
            final class FilterChange extends gy1 implements db1 {
                public FilterChange() {
                    super(1);
                }

                @Override
                public Object P(Object o) {
                    invoke((String) o);
                    return hy4.a;
                }

                public final void invoke(String it) {
                    nr1.g(it, "it");
                    // Typing anything non-empty drops the saved text. An empty value keeps it, so
                    // the restore icon can still bring it back.
                    if (!nr1.c(it, "")) {
                        restoreText.setValue(null);
                    }
                    // The local state is updated before the callback runs, so the callback already
                    // sees the new filter value.
                    filterText.setValue(it);
                    onFilterTextChange.P(it);
                }
            }
            cachedOnChange = new FilterChange();
            restartComposer.I(cachedOnChange);
        }
        restartComposer.M();
        final class RestoreFilter extends gy1 implements bb1 {
            public RestoreFilter() {
                super(0);
            }

            @Override
            public Object B() {
                invoke();
                return hy4.a;
            }

            /**
             * Clear action. It reads the current text before overwriting it, then saves that text
             * as the restore value. Swapping the last two steps would save "".
             */
            public final void invoke() {
                n61.a(focusManager, false, 1, null);
                String value = filterText.getValue();
                // This writes filterText directly rather than through FilterChange, so
                // onFilterTextChange is not called on this path. The list still updates because
                // FilteredTocList reads this same state.
                filterText.setValue("");
                restoreText.setValue(value);
            }
        }
        // The start inset is the sum of the four TOC item paddings. changed >> 3 & 0xe moves
        // filterText's slot (0x70) into FilterTextField's first slot.
        FilterTextField(filterText, restoreText, (db1) cachedOnChange,
                pw2.m(modifierCompanion,
                        xp0.k(xp0.k(xp0.k(TocItemKt.getPaddingLarge() + TocItemKt.getPaddingLargeEnd())
                                + TocItemKt.getPaddingSmall()) + TocItemKt.getPaddingSmallEnd()),
                        0.0F, 0.0F, xp0.k(32), 6, null),
                new RestoreFilter(), restartComposer, changed >> 3 & 0xe | 0xc30);
        restartComposer.M();
        restartComposer.M();
        restartComposer.O();
        restartComposer.M();
        restartComposer.M();
        if (s90.O()) {
            s90.Y();
        }
        xs3 scope = restartComposer.z();
        if (scope != null) {
            final class TitleAndFilterRestart extends gy1 implements rb1 {
                public TitleAndFilterRestart() {
                    super(2);
                }

                public final void invoke(q90 nextComposer, int nextChanged) {
                    RenderTocKt.access$InhoudsOpgaveTitleAndFilter(focusManager, filterText, onFilterTextChange,
                            nextComposer, changed | 1);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.a(new TitleAndFilterRestart());
        }
    }

    /**
     * Fixed "Inhoudsopgave" heading. It has no arguments of its own.
     */
    public static final void InhoudsopgaveTitle(q90 composer, int changed) {
        q90 restartComposer = composer.r(-1309534086);
        // Any set bit forces a run, including the bit 0 that the restart block passes.
        if (changed == 0 && restartComposer.u()) {
            restartComposer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1309534086, changed, -1, "nl.zalvonor.wetten.ui.toc.InhoudsopgaveTitle (RenderToc.kt:182)");
            }
            vg2.a modifierCompanion = vg2.i;
            float start = xp0.k(48);
            float bottom = xp0.k(24);
            km4.c("Inhoudsopgave", pw2.m(modifierCompanion, start, xp0.k(32), 0.0F, bottom, 4, null), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, ad2.a.c(restartComposer, 8).f(),
                    restartComposer, 6, 0, 32764);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = restartComposer.z();
        if (scope != null) {
            final class TitleRestart extends gy1 implements rb1 {
                public TitleRestart() {
                    super(2);
                }

                public final void invoke(q90 nextComposer, int nextChanged) {
                    RenderTocKt.access$InhoudsopgaveTitle(nextComposer, changed | 1);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.a(new TitleRestart());
        }
    }

    /**
     * Shown when the filtered list is empty. It shows a loading message or a not-found message,
     * followed by a button that calls openLaw.
     */
    public static final void LoadingOrCouldNotLoad(da4<? extends TocLoadState<TocItem>> tocSimple, bb1<hy4> openLaw,
            q90 composer, int changed) {
        int dirty = changed;
        q90 restartComposer = composer.r(925713940);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.Q(tocSimple) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.Q(openLaw) ? 32 : 16;
        }
        // 18 is 2 + 16: both slots hold the value Q gives when it reports false, and bit 0 is
        // clear.
        if ((dirty & 0x5b) == 18 && restartComposer.u()) {
            restartComposer.C();
        } else {
            if (s90.O()) {
                s90.Z(925713940, dirty, -1, "nl.zalvonor.wetten.ui.toc.LoadingOrCouldNotLoad (RenderToc.kt:129)");
            }
            vg2 columnModifier = d44.n(vg2.i, 0.0F, 1, null);
            lh.e spacing = lh.a.o(xp0.k(8));
            z4.b alignment = z4.a_4.g();
            restartComposer.e(-483455358);
            wd2 measurePolicy = f40.a(spacing, alignment, restartComposer, 54);
            restartComposer.e(-1323940314);
            gl0 density = restartComposer.B(da0.e());
            uz1 layoutDirection = restartComposer.B(da0.j());
            i45 viewConfiguration = restartComposer.B(da0.o());
            n90.a nodeCompanion = n90.c_3;
            bb1<n90> nodeFactory = nodeCompanion.a();
            sb1<l44<n90>, q90, Integer, hy4> skippableUpdate = f02.a(columnModifier);
            if (!(restartComposer.w() instanceof fh)) {
                f90.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.m(nodeFactory);
            } else {
                restartComposer.H();
            }
            restartComposer.v();
            q90 updater = iz4.a(restartComposer);
            iz4.b(updater, measurePolicy, nodeCompanion.d());
            iz4.b(updater, density, nodeCompanion.b());
            iz4.b(updater, layoutDirection, nodeCompanion.c());
            iz4.b(updater, viewConfiguration, nodeCompanion.f());
            restartComposer.i();
            skippableUpdate.M(l44.a(l44.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            restartComposer.e(-1163856341);
            i40 columnScope = i40.a;
            String message;
            // Any state other than Loading, including Loaded with an empty result, shows the
            // not-found message.
            if (tocSimple.getValue() instanceof TocLoadState.Loading) {
                restartComposer.e(1659262237);
                message = "Inhoudsopgave wordt geladen\u2026";
            } else {
                restartComposer.e(1659262294);
                message = "Geen inhoudsopgave gevonden";
            }
            km4.c(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    restartComposer, 6, 0, 65534);
            restartComposer.M();
            // dirty >> 3 & 0xe moves openLaw's slot (0x70) into kr.a's first argument slot.
            kr.a(openLaw, null, false, null, null, null, null, null, null,
                    RenderTocSingletons.INSTANCE.openLawButtonContent(), restartComposer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            restartComposer.M();
            restartComposer.M();
            restartComposer.O();
            restartComposer.M();
            restartComposer.M();
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = restartComposer.z();
        if (scope != null) {
            final class LoadingRestart extends gy1 implements rb1 {
                public LoadingRestart() {
                    super(2);
                }

                public final void invoke(q90 nextComposer, int nextChanged) {
                    RenderTocKt.access$LoadingOrCouldNotLoad(tocSimple, openLaw, nextComposer, changed | 1);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.a(new LoadingRestart());
        }
    }

    /**
     * Screen showing the TOC of one law: a scaffold titled with the law's title, a back button
     * calling finish, and the filterable list as its body. All ten reference arguments must be
     * non-null.
     */
    public static final void TocPane(String id, da4<LawDoc> doc, da4<? extends Map<String, TocItem2.ItmToc>> tocMap,
            da4<? extends TocLoadState<TocItem>> tocSimple, da4<? extends Map<String, Integer>> isBookmarked,
            rb1<? super DbToc, ? super Integer, hy4> markTocItem, rb1<? super String, ? super String, hy4> openTocItem,
            db1<? super String, hy4> onFilterTextChange, bb1<hy4> finish, bb1<hy4> openLaw, q90 composer,
            int changed) {
        int partialDirty = changed;
        nr1.g(id, "id");
        nr1.g(doc, "doc");
        nr1.g(tocMap, "tocMap");
        nr1.g(tocSimple, "tocSimple");
        nr1.g(isBookmarked, "isBookmarked");
        nr1.g(markTocItem, "markTocItem");
        nr1.g(openTocItem, "openTocItem");
        nr1.g(onFilterTextChange, "onFilterTextChange");
        nr1.g(finish, "finish");
        nr1.g(openLaw, "openLaw");
        q90 restartComposer = composer.r(1369010690);
        if ((changed & 0xe) == 0) {
            partialDirty = (restartComposer.Q(id) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            partialDirty |= restartComposer.Q(doc) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            partialDirty |= restartComposer.Q(tocMap) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            partialDirty |= restartComposer.Q(tocSimple) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            partialDirty |= restartComposer.Q(isBookmarked) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            partialDirty |= restartComposer.Q(markTocItem) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            partialDirty |= restartComposer.Q(openTocItem) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            partialDirty |= restartComposer.Q(onFilterTextChange) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            partialDirty |= restartComposer.Q(finish) ? 67108864 : 33554432;
        }
        // openLaw is the tenth argument and uses slot 0x70000000.
        int dirty = (0x70000000 & changed) == 0
                ? partialDirty | (restartComposer.Q(openLaw) ? 536870912 : 268435456)
                : partialDirty;
        q90 scopeComposer;
        // 306783378 is 2 + 16 + 128 + … + 268435456: all ten slots hold the Q-reported-false
        // value, and bit 0 is clear.
        if ((0x5b6db6db & dirty) == 306783378 && restartComposer.u()) {
            restartComposer.C();
            scopeComposer = restartComposer;
        } else {
            if (s90.O()) {
                s90.Z(1369010690, dirty, -1, "nl.zalvonor.wetten.ui.toc.TocPane (RenderToc.kt:36)");
            }
            restartComposer.e(-492369756);
            Object cachedProgress = restartComposer.g();
            // progressMap is remembered once with no keys, so marks made in this pane survive
            // changes to every argument, id included.
            if (cachedProgress == q90.a_4.a()) {
                cachedProgress = new u64<>();
                restartComposer.I(cachedProgress);
            }
            restartComposer.M();
            u64 progressMap = (u64) cachedProgress;
            o61 focusManager = restartComposer.B(da0.f());
            LawDoc value = doc.getValue();
            final class NavigationIcon extends gy1 implements rb1 {
                public NavigationIcon() {
                    super(2);
                }

                public final void invoke(q90 iconComposer, int iconChanged) {
                    if ((iconChanged & 0xb) == 2 && iconComposer.u()) {
                        iconComposer.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(876777734, iconChanged, -1,
                                    "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous> (RenderToc.kt:53)");
                        }
                        // dirty >> 15 & 0x1c00 moves finish's slot (0xe000000) into BackButton's
                        // fourth argument slot.
                        BackButtonKt.BackButton(null, null, null, finish, iconComposer, dirty >> 15 & 0x1c00, 7);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            final class PaneBody extends gy1 implements sb1 {
                public PaneBody() {
                    super(3);
                }

                @Override
                public Object M(Object o, Object o1, Object o2) {
                    invoke((rw2) o, (q90) o1, ((Number) o2).intValue());
                    return hy4.a;
                }

                public final void invoke(rw2 pad, q90 bodyComposer, int bodyChanged) {
                    nr1.g(pad, "pad");
                    if ((((bodyChanged & 0xe) == 0 ? (bodyComposer.Q(pad) ? 4 : 2) | bodyChanged : bodyChanged)
                            & 0x5b) == 18 && bodyComposer.u()) {
                        bodyComposer.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(529614879, bodyChanged, -1,
                                    "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous> (RenderToc.kt:54)");
                        }
                        TocPaneContent content;
                        ye4.a(d44.j(pw2.h(vg2.i, pad), 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null,
                                (rb1) f70.b(bodyComposer, 44608570, true,
                                        content = new TocPaneContent(tocMap, progressMap, markTocItem, id, dirty,
                                                tocSimple, isBookmarked, focusManager, onFilterTextChange,
                                                openTocItem, openLaw)),
                                bodyComposer, 12582912, 126);
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }
            // A null doc gives a null title.
            TitledScaffoldKt.TitledScaffold(value != null ? value.getTitle() : null, vg2.i, null,
                    (rb1) f70.b(restartComposer, 876777734, true, new NavigationIcon()), null, 0L, null,
                    (sb1) f70.b(scopeComposer = restartComposer, 529614879, true, new PaneBody()), scopeComposer,
                    12586032, 116);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = scopeComposer.z();
        if (scope != null) {
            final class TocPaneRestart extends gy1 implements rb1 {
                public TocPaneRestart() {
                    super(2);
                }

                public final void invoke(q90 nextComposer, int nextChanged) {
                    RenderTocKt.TocPane(id, doc, tocMap, tocSimple, isBookmarked, markTocItem, openTocItem,
                            onFilterTextChange, finish, openLaw, nextComposer, changed | 1);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.a(new TocPaneRestart());
        }
    }

    public static final void access$FilterTextField(ik2 text, ik2 restoreText, db1 onValueChange, vg2 modifier,
            bb1 onClear, q90 composer, int changed) {
        FilterTextField(text, restoreText, onValueChange, modifier, onClear, composer, changed);
    }

    public static final void access$InhoudsOpgaveTitleAndFilter(o61 focusManager, ik2 filterText,
            db1 onFilterTextChange, q90 composer, int changed) {
        InhoudsOpgaveTitleAndFilter(focusManager, filterText, onFilterTextChange, composer, changed);
    }

    public static final void access$InhoudsopgaveTitle(q90 composer, int changed) {
        InhoudsopgaveTitle(composer, changed);
    }

    public static final void access$LoadingOrCouldNotLoad(da4 tocSimple, bb1 openLaw, q90 composer, int changed) {
        LoadingOrCouldNotLoad(tocSimple, openLaw, composer, changed);
    }

    public static final Map access$computeTocColors(List list, Map map, u64 rippleMap) {
        return computeTocColors(list, map, rippleMap);
    }

    public static final List access$visibleItems(List list, u64 rippleMap) {
        return visibleItems(list, rippleMap);
    }

    public static final boolean access$matchesFilter(TocItem tocItem, String s) {
        return matchesFilter(tocItem, s);
    }

    // Bookmark color first, then a locally marked color, else a color derived from the parent's
    public static final Map<String, v20> computeTocColors(final List<TocItem> list, final Map<String, Integer> map,
            final u64<String, Integer> rippleMap) {
        // A null list (no loaded TOC) yields an empty map.
        final Map<String, v20> map2 = new HashMap<String, v20>((list != null) ? list.size() : 10);
        if (list == null) {
            return map2;
        }
        for (final TocItem tocItem : list) {
            final Integer n = map.get(tocItem.getId());
            v20 color2;
            // A bookmark value of 0 counts as no bookmark, so the lookup falls through to the
            // local mark.
            if (n != null && n != 0) {
                color2 = v20.l(d30.b(n));
            }
            else {
                final Integer n2 = rippleMap.get(tocItem.getId());
                if (n2 != null) {
                    color2 = v20.l(ColorUtils.markedColor(n2));
                }
                else {
                    // A parent's color is only found if the parent came earlier in the list.
                    // Example: A has bookmark 3, then child B with no mark gives B inheritedColor
                    // of A's color, and B's own child derives from B's color.
                    final v20 color3 = map2.get(tocItem.getParentId());
                    if (color3 == null) {
                        color2 = null;
                    }
                    else {
                        color2 = v20.l(ColorUtils.inheritedColor(color3.z()));
                    }
                }
            }
            if (color2 != null) {
                map2.put(tocItem.getId(), color2);
            }
        }
        return map2;
    }

    // Drops nested items whose parent is not expanded
    public static final List<TocItem> visibleItems(final List<TocItem> list, final u64<String, Boolean> rippleMap) {
        // Expansion is looked up per run of items sharing a parent. Consecutive siblings reuse the
        // value stored for lastKey.
        final CountedSet set = new CountedSet(5);
        final SearchList<TocItem> list2 = new SearchList<TocItem>(list.size());
        for (final TocItem tocItem : list) {
            final String parentId = tocItem.getParentId();
            if (!nr1.c(set.lastKey(), parentId)) {
                boolean boolean1;
                // Items with a null parent are treated as being under an expanded root.
                if (parentId == null) {
                    boolean1 = true;
                }
                else {
                    final Boolean b = rippleMap.get(parentId);
                    // A parent missing from rippleMap counts as collapsed.
                    boolean1 = (b != null && b);
                }
                set.put(parentId, boolean1);
            }
            // Depth-0 items are always kept, whatever the stored flag says.
            if (tocItem.getDepth() > 0 && !set.isExpanded()) {
                continue;
            }
            list2.add(tocItem);
        }
        return (List<TocItem>)list2;
    }

    /**
     * True when the label matches, or when the sublabel is non-null and matches. Both checks pass
     * true as the third argument of wc4.I.
     */
    public static final boolean matchesFilter(final TocItem tocItem, final String s) {
        final String sublabel = tocItem.getSublabel();
        return wc4.I(tocItem.getLabel(), s, true) || (sublabel != null && wc4.I(sublabel, s, true));
    }
}

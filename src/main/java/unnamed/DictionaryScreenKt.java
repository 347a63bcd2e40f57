package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Dictionary screen composables. Each function packs three bits per argument into `dirty`: bits
 * 0-2, 3-5 and 6-8. A compared argument gets 4 when Q reports a change and 2 otherwise. A
 * registered callback re-runs the function with the same arguments.
 */
public final class DictionaryScreenKt
{
    /**
     * Passed as the first padding argument of the header item in DictionaryItemsContent.
     */
    public static final float itemSpacing = xp0.k(12);

    /**
     * Lays out a list with the header item first and then the caller's content. In defaultFlags,
     * bit 1 stands for viewModel, bit 2 for modifier and bit 4 for content.
     */
    public static final void DictionaryItems(CharacterDetailViewModel viewModel, vg2 modifier, db1<? super x22, hy4> content, q90 composer, int changed, int defaultFlags)
    {
        int dirty = changed;
        q90 composer1 = composer.r(-163340662);
        // A flagged viewModel slot is forced to 6, so Q is never called for it.
        boolean bl = (defaultFlags & 1) != 0;
        if (bl) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The argument is compared only when the caller left its slot at 0.
            dirty = changed | (composer1.Q(viewModel) ? 4 : 2);
        }

        bl = (defaultFlags & 2) != 0;
        int i = defaultFlags & 4;
        vg2 modifier1;
        if (bl) {
            dirty |= 48;
            modifier1 = modifier;
        } else if ((changed & 112) == 0) {
            modifier1 = modifier;
            dirty |= composer1.Q(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        // The content slot is forced to 384 (6 in bits 6-8) in the same way.
        if (i != 0) {
            dirty |= 384;
        }
        else if ((changed & 896) == 0) {
            dirty |= composer1.Q(content) ? 256 : 128;
        }
        final int flags = dirty;
        // 731 keeps the low two bits of each slot plus bit 9, and 146 is 2 + 16 + 128. Equality
        // means every slot reported unchanged, so the body may be skipped.
        if ((flags & 731) == 146 && composer1.u())
        {
            composer1.C();
        }
        else
        {
            // The modifier default is applied only when the body runs. A skipped call leaves
            // modifier1 as passed.
            if (bl) {
                modifier1 = vg2.i;
            }
            if (s90.O()) {
                s90.Z(-163340662, flags, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryItems (DictionaryScreen.kt:135)");
            }
            // The setter is cached and rebuilt only when viewModel differs or the slot still holds
            // q90.a_4.a().
            composer1.e(1157296644);
            boolean bl1 = composer1.Q(viewModel);
            Object object = composer1.g();
            if (bl1 || object == q90.a_4.a())
            {
                final class ItemsStateSetter extends gy1 implements db1 {
                    public ItemsStateSetter() {
                        super(1);
                    }

                    @Override
                    public Object P(Object o) {
                        invoke((DictionaryUiState) o);
                        return hy4.a;
                    }

                    public final void invoke(DictionaryUiState it) {
                        nr1.g(it, "it");
                        viewModel.getDictionaryState().setValue(it);
                    }
                }
                object = new ItemsStateSetter();
                composer1.I(object);
            }
            composer1.M();
            final db1 onSelect = (db1) object;
            composer1.e(511388516);
            // `|` rather than `||` makes both Q calls run every time, even after the first reports
            // a change.
            boolean bl2 = composer1.Q(onSelect) | composer1.Q(viewModel);
            object = composer1.g();
            if (bl2 || object == q90.a_4.a()) {
                final class ItemsBackAction extends gy1 implements bb1 {
                    public ItemsBackAction() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        invoke();
                        return hy4.a;
                    }

                    public final void invoke() {
                        // The state is read when clicked, not when built, so the step back starts
                        // from the latest value.
                        onSelect.P(((DictionaryUiState) viewModel.getDictionaryState().getValue()).previous());
                    }
                }
                object = new ItemsBackAction();
                composer1.I(object);
            }
            composer1.M();
            final bb1 onSelectCurrent = (bb1) object;
            final da4 state = m64.b(viewModel.getDictionaryState(), null, composer1, 8, 1);
            a32 listState = b32.a(0, 0, composer1, 0, 3);
            rw2 padding = pw2.c(0.0f, xp0.k(12), 1, null);
            lh.e arrangement = lh.a.o(xp0.k(16));
            // The array length must match the loop bound of 5. A change in any of these rebuilds
            // ItemsListContent; otherwise the stored one is reused.
            Object[] keys = {viewModel, state, onSelect, onSelectCurrent, content};
            composer1.e(-568225417);
            bl = false;
            for (int n = 0; n < 5; n++) {
                bl |= composer1.Q(keys[n]);
            }
            object = composer1.g();
            if (bl || object == q90.a_4.a()) {
                final class ItemsListContent extends gy1 implements db1 {
                    public ItemsListContent() {
                        super(1);
                    }

                    @Override
                    public Object P(Object o) {
                        invoke((x22) o);
                        return hy4.a;
                    }

                    public final void invoke(x22 listScope) {
                        nr1.g(listScope, "$this$LazyColumn");
                        // The header item is added before content.P, so entries always follow it.
                        w22.b(listScope, null, null, f70.c(1490493558, true, new DictionaryItemsContent(viewModel, onSelect, flags, onSelectCurrent, state)), 3, null);
                        content.P(listScope);
                    }
                }
                object = new ItemsListContent();
                composer1.I(object);
            }
            composer1.M();
            // flags >> 3 & 14 moves modifier's slot (bits 3-5) down into slot 0. For example, 32
            // >> 3 gives 4, which means changed.
            h12.a(modifier1, listState, padding, false, arrangement, null, null, false, (db1) object, composer1, flags >> 3 & 14 | 24960, 232);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = composer1.z();
        if (scope != null) {
            // modifier1 is reassigned above and so is not effectively final. A local class can
            // only capture it through this copy.
            final vg2 recomposeModifier = modifier1;
            final class ItemsRecompose extends gy1 implements rb1 {
                public ItemsRecompose() {
                    super(2);
                }

                public final void invoke(q90 composer2, int ignored) {
                    // `changed | 1` sets bit 0 for the re-run; defaultFlags is passed through
                    // unchanged.
                    DictionaryScreenKt.showDictionaryItems(viewModel, recomposeModifier, content, composer2, changed | 1, defaultFlags);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.a(new ItemsRecompose());
        }
    }

    public static final DictionaryUiState unwrapDictionaryState(da4<DictionaryUiState> da)
    {
        return da.getValue();
    }

    /**
     * Emits one layout node holding the scaffold with the entry list and then the letter index
     * surface, in that order.
     */
    public static final void DictionaryScreen(vg2 modifier, CharacterDetailViewModel viewModel, bb1<hy4> finish, q90 composer, int changed)
    {
        int dirty = changed;
        nr1.g(modifier, "modifier");
        nr1.g(viewModel, "vm");
        nr1.g(finish, "finish");
        q90 composer1 = composer.r(1417727107);
        if ((changed & 14) == 0) {
            dirty |= composer1.Q(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer1.Q(viewModel) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer1.Q(finish) ? 256 : 128;
        }
        // This is the same 731/146 skip test, applied to modifier, viewModel and finish.
        if ((dirty & 731) == 146 && composer1.u())
        {
            composer1.C();
        }
        else
        {
            if (s90.O()) {
                s90.Z(1417727107, dirty, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryScreen (DictionaryScreen.kt:38)");
            }
            // This screen keeps its own cached setter and back action, separate from the copies
            // inside DictionaryItems.
            composer1.e(1157296644);
            boolean bl = composer1.Q(viewModel);
            Object object = composer1.g();
            if (bl || object == q90.a_4.a())
            {
                final class ScreenStateSetter extends gy1 implements db1 {
                    public ScreenStateSetter() {
                        super(1);
                    }

                    @Override
                    public Object P(Object o) {
                        invoke((DictionaryUiState) o);
                        return hy4.a;
                    }

                    public final void invoke(DictionaryUiState it) {
                        nr1.g(it, "it");
                        viewModel.getDictionaryState().setValue(it);
                    }
                }
                object = new ScreenStateSetter();
                composer1.I(object);
            }
            composer1.M();
            final db1 onSelect = (db1) object;
            composer1.e(511388516);
            boolean bl2 = composer1.Q(onSelect) | composer1.Q(viewModel);
            object = composer1.g();
            if (bl2 || object == q90.a_4.a()) {
                final class ScreenBackAction extends gy1 implements bb1 {
                    public ScreenBackAction() {
                        super(0);
                    }

                    @Override
                    public Object B() {
                        invoke();
                        return hy4.a;
                    }

                    public final void invoke() {
                        onSelect.P(((DictionaryUiState) viewModel.getDictionaryState().getValue()).previous());
                    }
                }
                object = new ScreenBackAction();
                composer1.I(object);
            }
            composer1.M();
            final bb1 onSelectCurrent = (bb1) object;
            final f32 items = g32.b(viewModel.getEntries(), composer1, 8);
            final da4 letters = m64.b(viewModel.getLetters(), null, composer1, 8, 1);
            // Only modifier's slot (bits 0-2) is carried into the row flags.
            int rowFlags = dirty & 14;
            composer1.e(693286680);
            lh.d hArrangement = lh.a.g();
            z4.c alignment = z4.a_4.l();
            // rowFlags is at most 14, so rowFlags >> 3 is at most 1. Both masks then leave 0, and
            // the policy always gets 0.
            int policyFlags = rowFlags >> 3;
            wd2 measurePolicy = rp3.a(hArrangement, alignment, composer1, policyFlags & 14 | policyFlags & 112);
            composer1.e(-1323940314);
            gl0 density = composer1.B(da0.e());
            uz1 layoutDirection = composer1.B(da0.j());
            i45 viewConfiguration = composer1.B(da0.o());
            n90.a factory = n90.c_3;
            bb1<n90> constructor = factory.a();
            sb1<l44<n90>, q90, Integer, hy4> skippable = f02.a(modifier);
            // rowFlags << 3 & 112 lands in bits 4-6, and << 9 moves it to bits 13-15. That is
            // outside 7168 (bits 10-12), so contentFlags is always 6.
            int contentFlags = (rowFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(composer1.w() instanceof fh)) {
                f90.c();
            }
            composer1.t();
            if (composer1.n()) {
                composer1.m(constructor);
            }
            else {
                composer1.H();
            }
            composer1.v();
            q90 updater = iz4.a(composer1);
            // Pushes measurePolicy, density, layoutDirection and viewConfiguration onto the node
            // just created or reused.
            iz4.b(updater, measurePolicy, factory.d());
            iz4.b(updater, density, factory.b());
            iz4.b(updater, layoutDirection, factory.c());
            iz4.b(updater, viewConfiguration, factory.f());
            composer1.i();
            skippable.M(l44.a(l44.b(composer1)), composer1, contentFlags >> 3 & 112);
            composer1.e(2058660585);
            composer1.e(-678309503);
            int notChanged = 2;
            // With contentFlags 6, the left side is 0 != 2, so this branch always runs.
            if ((contentFlags >> 9 & 14 & 11) != 2 || !composer1.u()) {
                tp3 rowScope = up3.a;
                int scopeFlags = rowFlags >> 6 & 112 | 6;
                // scopeFlags is always 6 (rowFlags >> 6 is 0), so Q is not called. 6 & 91 is 2,
                // not 18, so the test always passes.
                if ((((scopeFlags & 14) == 0 ? scopeFlags | (composer1.Q(rowScope) ? 4 : notChanged) : scopeFlags) & 91) != 18 || !composer1.u()) {
                    final int flags = dirty;
                    final class TopBarNavigation extends gy1 implements rb1 {
                        public TopBarNavigation() {
                            super(2);
                        }

                        public final void invoke(q90 composer2, int changed2) {
                            if ((changed2 & 11) == 2 && composer2.u()) {
                                composer2.C();
                            } else {
                                if (s90.O()) {
                                    s90.Z(578435171, changed2, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryScreen.<anonymous>.<anonymous> (DictionaryScreen.kt:60)");
                                }
                                CharacterDetailViewModel vm = viewModel;
                                bb1<hy4> onFinish = finish;
                                bb1<hy4> onBack = onSelectCurrent;
                                composer2.e(1618982084);
                                // The action is rebuilt when vm, finish or the back action
                                // changes. It either finishes or steps back, never both.
                                boolean keysChanged = composer2.Q(vm) | composer2.Q(onFinish) | composer2.Q(onBack);
                                Object action = composer2.g();
                                if (keysChanged || action == q90.a_4.a()) {
                                    action = new EmptyCheckAction(vm, onFinish, onBack);
                                    composer2.I(action);
                                }
                                composer2.M();
                                BackButtonKt.BackButton(null, null, null, (bb1) action, composer2, 0, 7);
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
                    final class ScreenContent extends gy1 implements sb1 {
                        public ScreenContent() {
                            super(3);
                        }

                        @Override
                        public Object M(Object o, Object o1, Object o2) {
                            invoke((rw2) o, (q90) o1, ((Number) o2).intValue());
                            return hy4.a;
                        }

                        public final void invoke(rw2 innerPadding, q90 composer2, int changed2) {
                            nr1.g(innerPadding, "innerPadding");
                            if ((((changed2 & 14) == 0 ? (composer2.Q(innerPadding) ? 4 : 2) | changed2 : changed2) & 91) == 18 && composer2.u()) {
                                composer2.C();
                            } else {
                                if (s90.O()) {
                                    s90.Z(612902698, changed2, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryScreen.<anonymous>.<anonymous> (DictionaryScreen.kt:67)");
                                }
                                // flags >> 3 & 14 passes viewModel's slot from dirty (bits 3-5) as
                                // slot 0 of DictionaryItems, matching its first parameter.
                                // defaultFlags 0 means every argument is given.
                                DictionaryScreenKt.showDictionaryItems(viewModel, d44.j(pw2.h(vg2.i, innerPadding), 0.0f, 1, null), new DictionaryItemsBody(items), composer2, flags >> 3 & 14, 0);
                                if (s90.O()) {
                                    s90.Y();
                                }
                            }
                        }
                    }
                    AppScaffoldKt.AppScaffold(dc4.a(net.lorbetix.nederlandsewet.R.string.dictionary, composer1, 0), rowScope.a(d44.l(vg2.i, 0.0f, 1, null), 1.0f, true), null, (rb1) f70.b(composer1, 578435171, true, new TopBarNavigation()), null, 0L, null, (sb1) f70.b(composer1, 612902698, true, new ScreenContent()), composer1, 12585984, 116);
                    final class LetterIndexSurface extends gy1 implements rb1 {
                        public LetterIndexSurface() {
                            super(2);
                        }

                        public final void invoke(q90 composer2, int changed2) {
                            if ((changed2 & 11) == 2 && composer2.u()) {
                                composer2.C();
                            } else {
                                if (s90.O()) {
                                    s90.Z(-1948337918, changed2, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryScreen.<anonymous>.<anonymous> (DictionaryScreen.kt:84)");
                                }
                                // Letters are read inside this block, so each run uses the latest
                                // set. A group click goes to LetterGroupSelectHandler.
                                DictionaryScreenKt.LetterIndex(DictionaryScreenKt.readLetters(letters), onSelectCurrent, new LetterGroupSelectHandler(viewModel, items), composer2, 0);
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
                    ye4.a(null, null, 0L, 0L, 0.0f, 0.0f, null, (rb1) f70.b(composer1, -1948337918, true, new LetterIndexSurface()), composer1, 12582912, 127);
                } else {
                    composer1.C();
                }
            } else {
                composer1.C();
            }
            // These calls close the groups opened from e(693286680) onward, innermost first.
            // Adding or removing one on either side unbalances them.
            composer1.M();
            composer1.M();
            composer1.O();
            composer1.M();
            composer1.M();
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope = composer1.z();
        if (scope != null) {
            final class ScreenRecompose extends gy1 implements rb1 {
                public ScreenRecompose() {
                    super(2);
                }

                public final void invoke(q90 composer2, int ignored) {
                    DictionaryScreenKt.DictionaryScreen(modifier, viewModel, finish, composer2, changed | 1);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.a(new ScreenRecompose());
        }

    }

    public static final CharacterSet unwrapLetters(da4<CharacterSet> da)
    {
        return da.getValue();
    }

    /**
     * Index column made of a 16-unit spacer, the delete button, then one button per letter group.
     * It scrolls only when the groups do not fit.
     */
    public static final void LetterIndex(CharacterSet letters, bb1<hy4> onDelete, db1<? super ux2<AlphabetEntry, ? extends List<AlphabetEntry>>, hy4> plusLetter, q90 composer, int changed)
    {
        int dirty = changed;
        nr1.g(letters, "letters");
        nr1.g(onDelete, "onDelete");
        nr1.g(plusLetter, "plusLetter");
        q90 composer1 = composer.r(1552712687);
        if ((changed & 14) == 0) {
            dirty |= composer1.Q(letters) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer1.Q(onDelete) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer1.Q(plusLetter) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer1.u())
        {
            composer1.C();
        }
        else
        {
            if (s90.O()) {
                s90.Z(1552712687, dirty, -1, "net.sampleworks.write.transliterator.ui.dictionary.LetterIndex (DictionaryScreen.kt:176)");
            }
            final int flags = dirty;
            final class LetterIndexContent extends gy1 implements sb1 {
                public LetterIndexContent() {
                    super(3);
                }

                @Override
                public Object M(Object o, Object o1, Object o2) {
                    invoke((kp) o, (q90) o1, ((Number) o2).intValue());
                    return hy4.a;
                }

                public final void invoke(kp scope, q90 composer2, int changed2) {
                    nr1.g(scope, "$this$BoxWithConstraints");
                    if ((((changed2 & 14) == 0 ? (composer2.Q(scope) ? 4 : 2) | changed2 : changed2) & 91) == 18 && composer2.u()) {
                        composer2.C();
                    } else {
                        if (s90.O()) {
                            s90.Z(704165337, changed2, -1, "net.sampleworks.write.transliterator.ui.dictionary.LetterIndex.<anonymous> (DictionaryScreen.kt:182)");
                        }
                        // height needed to show every letter group without scrolling
                        Iterator<ux2<AlphabetEntry, List<AlphabetEntry>>> iterator = letters.getGroups().iterator();
                        int neededHeight = 0;
                        while (iterator.hasNext()) {
                            iterator.next();
                            // Each group adds 48, so 5 groups give 240 before conversion.
                            neededHeight += 48;
                        }
                        float needed = xp0.k(neededHeight);
                        int fits;
                        if (xp0.h(scope.d(), needed) > 0) {
                            fits = 1;
                        } else {
                            fits = 0;
                        }
                        ot3 scrollState = lt3.a(0, composer2, 0, 1);
                        ad2 theme = ad2.a;
                        long primary = theme.a(composer2, 8).p();
                        float fadeHeight = composer2.B(da0.e()).k0(xp0.k(32));
                        // The peak highlight alpha is 0.4 when b30.a holds for the current colors,
                        // otherwise 0.1.
                        float maxAlpha = b30.a(theme.a(composer2, 8)) ? 0.4f : 0.1f;
                        composer2.e(-492369756);
                        Object o = composer2.g();
                        q90.a empty = q90.a_4;
                        // Built only while the slot is empty, with no keys. The first fadeHeight,
                        // scrollState, primary and maxAlpha stay in use afterwards.
                        if (o == empty.a()) {
                            o = m64.c(new LetterIndexOffsetProvider(fadeHeight, scrollState, primary, maxAlpha));
                            composer2.I(o);
                        }
                        composer2.M();
                        da4 highlight = (da4) o;
                        vg2.a companion = vg2.i;
                        vg2 fillModifier = d44.j(companion, 0.0f, 1, null);
                        Float fadeHeightKey = fadeHeight;
                        composer2.e(511388516);
                        boolean highlightChanged = composer2.Q(highlight);
                        // The draw cache is rebuilt when fadeHeight or the highlight state object
                        // changes.
                        boolean keysChanged = composer2.Q(fadeHeightKey) | highlightChanged;
                        Object o1 = composer2.g();
                        if (keysChanged || o1 == empty.a()) {
                            o1 = new LetterIndexDrawWithCache(fadeHeight, highlight);
                            composer2.I(o1);
                        }
                        composer2.M();
                        vg2 outerModifier = yq0.b(fillModifier, (db1) o1);
                        // (fits ^ 1) != 0 is the same as fits == 0, so the scroll modifier is
                        // added only when the groups do not fit.
                        if ((fits ^ 1) != 0) {
                            outerModifier = lt3.d(outerModifier, scrollState, false, null, false, 14, null);
                        }
                        z4.b start = z4.a_4.g();
                        composer2.e(-483455358);
                        wd2 measurePolicy = f40.a(lh.a.h(), start, composer2, 48);
                        composer2.e(-1323940314);
                        gl0 density = composer2.B(da0.e());
                        uz1 layoutDirection = composer2.B(da0.j());
                        i45 viewConfiguration = composer2.B(da0.o());
                        n90.a factory = n90.c_3;
                        bb1<n90> constructor = factory.a();
                        sb1<l44<n90>, q90, Integer, hy4> skippable = f02.a(outerModifier);
                        if (!(composer2.w() instanceof fh)) {
                            f90.c();
                        }
                        composer2.t();
                        if (composer2.n()) {
                            composer2.m(constructor);
                        }
                        else {
                            composer2.H();
                        }
                        composer2.v();
                        q90 updater = iz4.a(composer2);
                        iz4.b(updater, measurePolicy, factory.d());
                        iz4.b(updater, density, factory.b());
                        iz4.b(updater, layoutDirection, factory.c());
                        iz4.b(updater, viewConfiguration, factory.f());
                        composer2.i();
                        skippable.M(l44.a(l44.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        composer2.e(-1163856341);
                        h40 columnScope = i40.a;
                        w74.a(d44.o(companion, xp0.k(16)), composer2, 6);
                        DeleteButtonKt.DeleteButton(companion, onDelete, composer2, flags & 112 | 6, 0);
                        // Buttons follow getGroups() order, the same order used for neededHeight
                        // above.
                        for (ux2<AlphabetEntry, List<AlphabetEntry>> group : letters.getGroups()) {
                            AlphabetEntry entry = group.c();
                            boolean blankTitle = vc4.u(entry.getTitle());
                            LetterItemClickAction letterItemClickAction = new LetterItemClickAction(plusLetter, group);
                            vg2 buttonModifier = er1.a(vg2.i, jr1.Max);
                            // columnScope.a(..., 1.0f, true) is applied only when fits is 1, so
                            // never inside the scrolling column.
                            if (fits != 0) {
                                buttonModifier = columnScope.a(buttonModifier, 1.0f, true);
                            }
                            AlignedTextButtonKt.AlignedTextButton(letterItemClickAction, buttonModifier, false, null, null, null, gr.a.l(0L, ad2.a.a(composer2, 8).p(), 0L, 0L, composer2, 32768, 13), null, (sb1) f70.b(composer2, 82991186, true, new LetterItemLabel(blankTitle, entry, group)), composer2, 100663296, 188);
                        }
                        composer2.M();
                        composer2.M();
                        composer2.O();
                        composer2.M();
                        composer2.M();
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }
            jp.a(d44.j(vg2.i, 0.0f, 1, null), null, false, (sb1) f70.b(composer1, 704165337, true, new LetterIndexContent()), composer1, 3078, 6);
            if (s90.O()) {
                s90.Y();
            }
        }
        xs3 scope2 = composer1.z();
        if (scope2 != null) {
            final class LetterIndexRecompose extends gy1 implements rb1 {
                public LetterIndexRecompose() {
                    super(2);
                }

                public final void invoke(q90 composer2, int ignored) {
                    DictionaryScreenKt.LetterIndex(letters, onDelete, plusLetter, composer2, changed | 1);
                }

                @Override
                public Object o0(Object o, Object o1) {
                    invoke((q90) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope2.a(new LetterIndexRecompose());
        }

    }

    /**
     * Forwards unchanged. ItemsRecompose and ScreenContent call this rather than DictionaryItems.
     */
    public static final void showDictionaryItems(CharacterDetailViewModel viewModel, vg2 modifier, db1 content, q90 composer, int changed, int defaultFlags)
    {
        DictionaryItems(viewModel, modifier, content, composer, changed, defaultFlags);
    }

    public static final DictionaryUiState readDictionaryState(da4 state)
    {
        return unwrapDictionaryState(state);
    }

    public static final CharacterSet readLetters(da4 letters)
    {
        return unwrapLetters(letters);
    }

    public static final float getItemSpacing() {
        return itemSpacing;
    }

    public static final hq gradientOf(long color, float startY, float endY)
    {
        return buildGradient(color, startY, endY);
    }

    /**
     * The colour list puts v20.b.h() first and color second, passed with startY and endY in that
     * order.
     */
    public static final hq buildGradient(long color, float startY, float endY)
    {
        return ((hq.a) null).e(hq.b, m20.p(new v20[]{v20.l(v20.b.h()), v20.l(color)}), startY, endY, 0, 8, null);
    }
}

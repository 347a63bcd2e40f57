/*
 * Composes the dictionary screen as a row: a scaffold whose body is a lazy list of entries, and a
 * letter index beside it. DictionaryScreen collects the view model's entries and letter table,
 * DictionaryItems builds the list as a header item followed by the caller's rows, and LetterIndex
 * draws a delete button plus one button per letter group. Every action goes through the view
 * model's dictionary state: letter picks replace it via withLetter or withGroup, delete and back
 * step to previous(), and the top back button calls finish once the history is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class DictionaryScreenKt
{
    /**
     * Padding value handed to pw2.k for the list header; DictionaryItemsContent reads it through
     * getItemSpacing.
     */
    public static final float itemSpacing = xp0.k(12);

    /**
     * Lays out the dictionary list: a LazyColumn whose first item is the header and whose
     * remaining items come from content. changed holds bit 0 plus one three-bit group per
     * argument: viewModel in mask 14, modifier in 112, content in 896. dirty fills any group the
     * caller left at 0 by comparing the argument with its last value. For the view model 4 means
     * changed and 2 unchanged; 32/16 and 256/128 play the same roles for the other two.
     */
    public static final void DictionaryItems(CharacterDetailViewModel viewModel, Modifier modifier, Function1<? super LazyListScope, Unit> content, Composer composer, int changed, int defaultFlags)
    {
        int dirty = changed;
        Composer composer1 = composer.startRestartGroup(-163340662);
        // defaultFlags & 1 sets the view model's group to 6 without comparing it.
        boolean bl = (defaultFlags & 1) != 0;
        if (bl) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer1.changed(viewModel) ? 4 : 2);
        }

        // defaultFlags & 2 means the caller omitted the modifier; its group becomes 48, and
        // Modifier.Companion is used once the body runs.
        bl = (defaultFlags & 2) != 0;
        int i = defaultFlags & 4;
        Modifier modifier1;
        if (bl) {
            dirty |= 48;
            modifier1 = modifier;
        } else if ((changed & 112) == 0) {
            modifier1 = modifier;
            dirty |= composer1.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        // defaultFlags & 4 fills the content group with 384 instead of comparing content.
        if (i != 0) {
            dirty |= 384;
        }
        else if ((changed & 896) == 0) {
            dirty |= composer1.changed(content) ? 256 : 128;
        }
        final int flags = dirty;
        // The body is skipped only when each group reads unchanged and bit 0 is clear: 731 keeps
        // bits 0, 1, 3, 4, 6, 7 and 9, and 146 = 2 + 16 + 128. A dirty of 146 can skip, while 148
        // (view model changed) or 147 (bit 0 set by a rerun) runs the body.
        if ((flags & 731) == 146 && composer1.getSkipping())
        {
            composer1.skipToGroupEnd();
        }
        else
        {
            // The default is substituted only inside the run branch, so a skipped call keeps the
            // modifier exactly as passed.
            if (bl) {
                modifier1 = Modifier.Companion;
            }
            // s90.Z and s90.Y bracket the body only while s90.O() returns true; each Z is paired
            // with the Y at the end of the same branch.
            if (s90.O()) {
                s90.Z(-163340662, flags, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryItems (DictionaryScreen.kt:135)");
            }
            // The setter is cached and rebuilt only when viewModel differs or the slot still holds
            // Composer.Companion.getEmpty().
            composer1.startReplaceableGroup(1157296644);
            boolean bl1 = composer1.changed(viewModel);
            Object object = composer1.rememberedValue();
            if (bl1 || object == Composer.Companion.getEmpty())
            {
                final class ItemsStateSetter extends Lambda implements Function1 {
                    public ItemsStateSetter() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((DictionaryUiState) o);
                        return hy4.a;
                    }

                    public final void invoke(DictionaryUiState it) {
                        nr1.g(it, "it");
                        // Every selection made through the list ends here: the header's handler
                        // builds the new state and this setter stores it in the view model.
                        viewModel.getDictionaryState().setValue(it);
                    }
                }
                object = new ItemsStateSetter();
                composer1.updateRememberedValue(object);
            }
            composer1.endReplaceableGroup();
            final Function1 onSelect = (Function1) object;
            composer1.startReplaceableGroup(511388516);
            // The back action reads the state when invoked, not when built, so it is keyed only on
            // onSelect and the view model; since onSelect is itself rebuilt for a new view model,
            // both renew together.
            boolean bl2 = composer1.changed(onSelect) | composer1.changed(viewModel);
            object = composer1.rememberedValue();
            if (bl2 || object == Composer.Companion.getEmpty()) {
                final class ItemsBackAction extends Lambda implements Function0 {
                    public ItemsBackAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        stepBack();
                        return hy4.a;
                    }

                    public final void stepBack() {
                        // previous() is taken from the state current at the moment of the click
                        // and handed to onSelect, which stores it back into the view model.
                        onSelect.invoke(viewModel.getDictionaryState().getValue().previous());
                    }
                }
                object = new ItemsBackAction();
                composer1.updateRememberedValue(object);
            }
            composer1.endReplaceableGroup();
            final Function0 onSelectCurrent = (Function0) object;
            // The State returned by m64.b for the view model's dictionary state is what the header
            // item reads through readDictionaryState.
            final State state = m64.b(viewModel.getDictionaryState(), null, composer1, 8, 1);
            // The list's scroll position is remembered, so it survives reruns of this body.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer1, 0, 3);
            PaddingValues padding = pw2.b(0.0f, xp0.k(12));
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(xp0.k(16));
            // The list content is rebuilt when any of these five keys changes; a new content
            // lambda from the caller therefore yields new list content even with the same view
            // model.
            Object[] keys = {viewModel, state, onSelect, onSelectCurrent, content};
            composer1.startReplaceableGroup(-568225417);
            bl = false;
            // All five changed() calls run on every pass and in the same order, because each
            // compares its key with the value stored from the last run; the loop ORs them rather
            // than stopping at the first hit.
            for (int n = 0; n < 5; n++) {
                bl |= composer1.changed(keys[n]);
            }
            object = composer1.rememberedValue();
            if (bl || object == Composer.Companion.getEmpty()) {
                final class ItemsListContent extends Lambda implements Function1 {
                    public ItemsListContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((LazyListScope) o);
                        return hy4.a;
                    }

                    public final void invoke(LazyListScope listScope) {
                        nr1.g(listScope, "$this$LazyColumn");
                        // The header built by DictionaryItemsContent is registered as item content
                        // through w22.b before content runs, so it sits above every entry; flags
                        // lets the header forward the view model's change bits.
                        w22.b(listScope, null, null, f70.c(1490493558, true, new DictionaryItemsContent(viewModel, onSelect, flags, onSelectCurrent, state)), 3, null);
                        // DictionaryScreen supplies a DictionaryItemsBody here, which appends the
                        // paged rows after the header.
                        content.invoke(listScope);
                    }
                }
                object = new ItemsListContent();
                composer1.updateRememberedValue(object);
            }
            composer1.endReplaceableGroup();
            // flags >> 3 & 14 moves the modifier's change bits (mask 112) down into the first
            // group, the modifier's slot in LazyColumn; the remembered list content goes in as the
            // lambda argument.
            LazyDslKt.LazyColumn(modifier1, listState, padding, false, arrangement, null, null, false, (Function1) object, composer1, flags >> 3 & 14 | 24960, 232);
            if (s90.O()) {
                s90.Y();
            }
        }
        // When endRestartGroup returns a scope, it is given ItemsRecompose, so a later
        // recomposition can rerun this call with the captured arguments.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            final Modifier recomposeModifier = modifier1;
            final class ItemsRecompose extends Lambda implements Function2 {
                public ItemsRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // changed | 1 sets bit 0; mask 731 keeps bit 0 while 146 lacks it, so the
                    // rerun never takes the skip branch.
                    DictionaryScreenKt.showDictionaryItems(viewModel, recomposeModifier, content, composer2, changed | 1, defaultFlags);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new ItemsRecompose());
        }
    }

    /**
     * Returns the held dictionary state; readDictionaryState forwards here.
     */
    public static final DictionaryUiState unwrapDictionaryState(State<DictionaryUiState> da)
    {
        return da.getValue();
    }

    /**
     * Composes the whole screen from its modifier, view model and finish callback. The three
     * arguments fill change-bit groups 14, 112 and 896 as in DictionaryItems, and the body is
     * skipped only when all three read unchanged and bit 0 is clear. Callbacks are remembered and
     * the paged entries and letter table are collected. A row node is then built with the app
     * scaffold and the letter index side by side.
     */
    public static final void DictionaryScreen(Modifier modifier, CharacterDetailViewModel viewModel, Function0<Unit> finish, Composer composer, int changed)
    {
        int dirty = changed;
        nr1.g(modifier, "modifier");
        nr1.g(viewModel, "vm");
        nr1.g(finish, "finish");
        Composer composer1 = composer.startRestartGroup(1417727107);
        if ((changed & 14) == 0) {
            dirty |= composer1.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer1.changed(viewModel) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer1.changed(finish) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer1.getSkipping())
        {
            composer1.skipToGroupEnd();
        }
        else
        {
            if (s90.O()) {
                s90.Z(1417727107, dirty, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryScreen (DictionaryScreen.kt:38)");
            }
            // Same setter as in DictionaryItems, remembered in this composable's own slot and
            // keyed only on the view model; here it is used only by the back action below.
            composer1.startReplaceableGroup(1157296644);
            boolean bl = composer1.changed(viewModel);
            Object object = composer1.rememberedValue();
            if (bl || object == Composer.Companion.getEmpty())
            {
                final class ScreenStateSetter extends Lambda implements Function1 {
                    public ScreenStateSetter() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((DictionaryUiState) o);
                        return hy4.a;
                    }

                    public final void invoke(DictionaryUiState it) {
                        nr1.g(it, "it");
                        viewModel.getDictionaryState().setValue(it);
                    }
                }
                object = new ScreenStateSetter();
                composer1.updateRememberedValue(object);
            }
            composer1.endReplaceableGroup();
            final Function1 onSelect = (Function1) object;
            composer1.startReplaceableGroup(511388516);
            boolean bl2 = composer1.changed(onSelect) | composer1.changed(viewModel);
            object = composer1.rememberedValue();
            // onSelectCurrent steps the state back through previous(); it serves both as the
            // letter index's delete action and as the fallback of the top back button.
            if (bl2 || object == Composer.Companion.getEmpty()) {
                final class ScreenBackAction extends Lambda implements Function0 {
                    public ScreenBackAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        stepBack();
                        return hy4.a;
                    }

                    public final void stepBack() {
                        onSelect.invoke(viewModel.getDictionaryState().getValue().previous());
                    }
                }
                object = new ScreenBackAction();
                composer1.updateRememberedValue(object);
            }
            composer1.endReplaceableGroup();
            final Function0 onSelectCurrent = (Function0) object;
            // The same paged items object feeds the list body and the letter group handler, whose
            // refresh reloads it after a group is picked.
            final LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(viewModel.getEntries(), composer1, 8);
            // The letter table State is read through readLetters inside LetterIndexSurface, not at
            // this level.
            final State letters = m64.b(viewModel.getLetters(), null, composer1, 8, 1);
            int rowFlags = dirty & 14;
            // Opens the row: its measure policy places children from the start edge, aligned to
            // the top.
            composer1.startReplaceableGroup(693286680);
            Arrangement.Horizontal hArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            int policyFlags = rowFlags >> 3;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(hArrangement, alignment, composer1, policyFlags & 14 | policyFlags & 112);
            composer1.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals and
            // are set on the row node below, together with the measure policy.
            Density density = composer1.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer1.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer1.consume(CompositionLocalsKt.getLocalViewConfiguration());
            n90.a factory = n90.c_3;
            Function0<androidx.compose.ui.node.ComposeUiNode> constructor = factory.a();
            Function3 skippable = f02.a(modifier);
            int contentFlags = (rowFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            // While inserting, a node is created from the factory's constructor; on later runs the
            // node already at this position is used.
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            }
            else {
                composer1.useNode();
            }
            composer1.disableReusing();
            Composer updater = iz4.a(composer1);
            iz4.b(updater, measurePolicy, factory.d());
            iz4.b(updater, density, factory.b());
            iz4.b(updater, layoutDirection, factory.c());
            iz4.b(updater, viewConfiguration, factory.f());
            composer1.enableReusing();
            skippable.invoke(l44.boxed(composer1), composer1, contentFlags >> 3 & 112);
            composer1.startReplaceableGroup(2058660585);
            composer1.startReplaceableGroup(-678309503);
            int notChanged = 2;
            if ((contentFlags >> 9 & 14 & 11) != 2 || !composer1.getSkipping()) {
                RowScope rowScope = RowScopeInstance.INSTANCE;
                int scopeFlags = rowFlags >> 6 & 112 | 6;
                if ((((scopeFlags & 14) == 0 ? scopeFlags | (composer1.changed(rowScope) ? 4 : notChanged) : scopeFlags) & 91) != 18 || !composer1.getSkipping()) {
                    final int flags = dirty;
                    // Top bar slot of the scaffold: a back button whose action is remembered and
                    // rebuilt when the view model, finish or the step-back action changes.
                    final class TopBarNavigation extends Lambda implements Function2 {
                        public TopBarNavigation() {
                            super(2);
                        }

                        public final void invoke(Composer composer2, int changed2) {
                            if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                            } else {
                                if (s90.O()) {
                                    s90.Z(578435171, changed2, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryScreen.<anonymous>.<anonymous> (DictionaryScreen.kt:60)");
                                }
                                CharacterDetailViewModel vm = viewModel;
                                Function0<Unit> onFinish = finish;
                                Function0<Unit> onBack = onSelectCurrent;
                                composer2.startReplaceableGroup(1618982084);
                                boolean keysChanged = composer2.changed(vm) | composer2.changed(onFinish) | composer2.changed(onBack);
                                Object action = composer2.rememberedValue();
                                if (keysChanged || action == Composer.Companion.getEmpty()) {
                                    // EmptyCheckAction chooses at click time between finish and
                                    // the step-back action, depending on whether the history is
                                    // empty.
                                    action = new EmptyCheckAction(vm, onFinish, onBack);
                                    composer2.updateRememberedValue(action);
                                }
                                composer2.endReplaceableGroup();
                                BackButtonKt.BackButton(null, null, null, (Function0) action, composer2, 0, 7);
                                if (s90.O()) {
                                    s90.Y();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return hy4.a;
                        }
                    }
                    // Scaffold body: the dictionary list, padded by the scaffold's innerPadding
                    // and filling the height, with DictionaryItemsBody appending the paged rows
                    // after the header.
                    final class ScreenContent extends Lambda implements Function3 {
                        public ScreenContent() {
                            super(3);
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                            return hy4.a;
                        }

                        public final void invoke(PaddingValues innerPadding, Composer composer2, int changed2) {
                            nr1.g(innerPadding, "innerPadding");
                            if ((((changed2 & 14) == 0 ? (composer2.changed(innerPadding) ? 4 : 2) | changed2 : changed2) & 91) == 18 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                            } else {
                                if (s90.O()) {
                                    s90.Z(612902698, changed2, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryScreen.<anonymous>.<anonymous> (DictionaryScreen.kt:67)");
                                }
                                // flags >> 3 & 14 moves the view model's bits (mask 112 here) into
                                // the first group, the view model's slot in DictionaryItems;
                                // defaultFlags 0 means every argument is supplied.
                                DictionaryScreenKt.showDictionaryItems(viewModel, SizeModifiers.fillMaxHeight(pw2.h(Modifier.Companion, innerPadding), 0.0f, 1, null), new DictionaryItemsBody(items), composer2, flags >> 3 & 14, 0);
                                if (s90.O()) {
                                    s90.Y();
                                }
                            }
                        }
                    }
                    // The scaffold gets weight 1 with fill, so it takes the row width left over
                    // after the letter index is measured; its title comes from the dictionary
                    // string resource.
                    AppScaffoldKt.AppScaffold(StringResources_androidKt.stringResource(net.lorbetix.nederlandsewet.R.string.dictionary, composer1, 0), rowScope.weight(d44.l(Modifier.Companion, 0.0f, 1, null), 1.0f, true), null, (Function2) f70.b(composer1, 578435171, true, new TopBarNavigation()), null, 0L, null, (Function3) f70.b(composer1, 612902698, true, new ScreenContent()), composer1, 12585984, 116);
                    // Content given to ye4.a after the scaffold, so it follows it in the row: the
                    // letter index with step-back as its delete action and a
                    // LetterGroupSelectHandler for letter picks.
                    final class LetterIndexSurface extends Lambda implements Function2 {
                        public LetterIndexSurface() {
                            super(2);
                        }

                        public final void invoke(Composer composer2, int changed2) {
                            if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                            } else {
                                if (s90.O()) {
                                    s90.Z(-1948337918, changed2, -1, "net.sampleworks.write.transliterator.ui.dictionary.DictionaryScreen.<anonymous>.<anonymous> (DictionaryScreen.kt:84)");
                                }
                                DictionaryScreenKt.LetterIndex(DictionaryScreenKt.readLetters(letters), onSelectCurrent, new LetterGroupSelectHandler(viewModel, items), composer2, 0);
                                if (s90.O()) {
                                    s90.Y();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return hy4.a;
                        }
                    }
                    ye4.a(null, null, 0L, 0L, 0.0f, 0.0f, null, (Function2) f70.b(composer1, -1948337918, true, new LetterIndexSurface()), composer1, 12582912, 127);
                } else {
                    composer1.skipToGroupEnd();
                }
            } else {
                composer1.skipToGroupEnd();
            }
            // The closing calls mirror the openings in reverse order: two replaceable groups, the
            // node, then the two groups opened before the node. Adding a group here without its
            // matching end breaks this pairing.
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (s90.O()) {
                s90.Y();
            }
        }
        // Same restart pattern as in DictionaryItems: the rerun passes changed | 1, so bit 0
        // forces the body to run.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            final class ScreenRecompose extends Lambda implements Function2 {
                public ScreenRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    DictionaryScreenKt.DictionaryScreen(modifier, viewModel, finish, composer2, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new ScreenRecompose());
        }

    }

    /**
     * Returns the held letter table; readLetters forwards here.
     */
    public static final AlphabetTable unwrapLetters(State<AlphabetTable> da)
    {
        return da.getValue();
    }

    /**
     * Draws the letter index as a full-height column holding a spacer, a delete button and one
     * text button per group of letters.getIndex(). Inside BoxWithConstraints it compares the
     * available height with the height the buttons need. When they fit, each button takes an equal
     * share of the height; otherwise the column scrolls. In both cases a gradient band is drawn
     * over the column's bottom, and it fades as the scroll offset grows.
     */
    public static final void LetterIndex(AlphabetTable letters, Function0<Unit> onDelete, Function1<? super Pair<AlphabetEntry, ? extends List<AlphabetEntry>>, Unit> plusLetter, Composer composer, int changed)
    {
        int dirty = changed;
        nr1.g(letters, "letters");
        nr1.g(onDelete, "onDelete");
        nr1.g(plusLetter, "plusLetter");
        Composer composer1 = composer.startRestartGroup(1552712687);
        if ((changed & 14) == 0) {
            dirty |= composer1.changed(letters) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer1.changed(onDelete) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer1.changed(plusLetter) ? 256 : 128;
        }
        // Skip test as in DictionaryScreen, over the groups of letters, onDelete and plusLetter.
        if ((dirty & 731) == 146 && composer1.getSkipping())
        {
            composer1.skipToGroupEnd();
        }
        else
        {
            if (s90.O()) {
                s90.Z(1552712687, dirty, -1, "net.sampleworks.write.transliterator.ui.dictionary.LetterIndex (DictionaryScreen.kt:176)");
            }
            final int flags = dirty;
            final class LetterIndexContent extends Lambda implements Function3 {
                public LetterIndexContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
                    return hy4.a;
                }

                public final void invoke(BoxWithConstraintsScope scope, Composer composer2, int changed2) {
                    nr1.g(scope, "$this$BoxWithConstraints");
                    if ((((changed2 & 14) == 0 ? (composer2.changed(scope) ? 4 : 2) | changed2 : changed2) & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(704165337, changed2, -1, "net.sampleworks.write.transliterator.ui.dictionary.LetterIndex.<anonymous> (DictionaryScreen.kt:182)");
                        }
                        // height needed to show every letter group without scrolling
                        Iterator<Pair<AlphabetEntry, List<AlphabetEntry>>> iterator = letters.getIndex().iterator();
                        int neededHeight = 0;
                        while (iterator.hasNext()) {
                            iterator.next();
                            // Each group adds 48 before the conversion; for example 10 groups give
                            // xp0.k(480).
                            neededHeight += 48;
                        }
                        float needed = xp0.k(neededHeight);
                        int fits;
                        // The column fits only when the maximum height strictly exceeds the needed
                        // height; equal heights count as not fitting and get scrolling.
                        if (Float.compare(ConstraintsScope.maxHeight(scope), needed) > 0) {
                            fits = 1;
                        } else {
                            fits = 0;
                        }
                        // The scroll state is remembered even when the column fits, because the
                        // highlight provider reads it in both cases.
                        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer2, 0, 1);
                        ad2 theme = ad2.a;
                        long primary = ColorSchemes.primary(theme.a(composer2, 8));
                        // Height of the fade band: the local density factor times xp0.k(32); the
                        // provider and the drawer share this value.
                        float fadeHeight = composer2.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * xp0.k(32);
                        // The peak highlight alpha is 0.4 when ColorSchemeLightness.isLight holds for the current colors,
                        // otherwise 0.1.
                        float maxAlpha = ColorSchemeLightness.isLight(theme.a(composer2, 8)) ? 0.4f : 0.1f;
                        // No keys guard this slot: the provider and its State are made once, on
                        // first composition, and keep the fadeHeight, scroll state, primary color
                        // and maxAlpha captured then.
                        composer2.startReplaceableGroup(-492369756);
                        Object o = composer2.rememberedValue();
                        Composer.Companion empty = Composer.Companion;
                        if (o == empty.getEmpty()) {
                            o = m64.c(new LetterIndexOffsetProvider(fadeHeight, scrollState, primary, maxAlpha));
                            composer2.updateRememberedValue(o);
                        }
                        composer2.endReplaceableGroup();
                        State highlight = (State) o;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillModifier = d44.j(companion, 0.0f, 1, null);
                        Float fadeHeightKey = fadeHeight;
                        // The draw block is rebuilt only when fadeHeight or the highlight State
                        // changes, so drawWithCache receives a new block only then.
                        composer2.startReplaceableGroup(511388516);
                        boolean highlightChanged = composer2.changed(highlight);
                        boolean keysChanged = composer2.changed(fadeHeightKey) | highlightChanged;
                        Object o1 = composer2.rememberedValue();
                        if (keysChanged || o1 == empty.getEmpty()) {
                            o1 = new LetterIndexDrawWithCache(fadeHeight, highlight);
                            composer2.updateRememberedValue(o1);
                        }
                        composer2.endReplaceableGroup();
                        Modifier outerModifier = DrawModifierKt.drawWithCache(fillModifier, (Function1) o1);
                        // fits ^ 1 is nonzero only when fits is 0, so scrolling is added only for
                        // a column taller than the box.
                        if ((fits ^ 1) != 0) {
                            outerModifier = ScrollKt.verticalScroll(outerModifier, scrollState, true, null, false);
                        }
                        Alignment.Horizontal start = Alignment.Companion.getCenterHorizontally();
                        composer2.startReplaceableGroup(-483455358);
                        // Children are centred horizontally and stacked from the top; the order of
                        // spacer, delete button and letter buttons below is the order on screen.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        n90.a factory = n90.c_3;
                        Function0<androidx.compose.ui.node.ComposeUiNode> constructor = factory.a();
                        Function3 skippable = f02.a(outerModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        }
                        else {
                            composer2.useNode();
                        }
                        composer2.disableReusing();
                        Composer updater = iz4.a(composer2);
                        iz4.b(updater, measurePolicy, factory.d());
                        iz4.b(updater, density, factory.b());
                        iz4.b(updater, layoutDirection, factory.c());
                        iz4.b(updater, viewConfiguration, factory.f());
                        composer2.enableReusing();
                        skippable.invoke(l44.boxed(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        composer2.startReplaceableGroup(-1163856341);
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        SpacerKt.Spacer(d44.o(companion, xp0.k(16)), composer2, 6);
                        // flags & 112 forwards onDelete's change bits, which sit in the same group
                        // for both calls because onDelete is the second argument of each.
                        DeleteButtonKt.DeleteButton(companion, onDelete, composer2, flags & 112 | 6, 0);
                        for (Pair<AlphabetEntry, List<AlphabetEntry>> group : letters.getIndex()) {
                            AlphabetEntry entry = group.getFirst();
                            // A blank title makes LetterItemLabel show only the entry's label.
                            boolean blankTitle = StringsKt.isBlank(entry.getTitle());
                            // A new click action is built for each group on every run; it passes
                            // the whole pair, the first letter with its secondary list, to
                            // plusLetter.
                            LetterItemClickAction letterItemClickAction = new LetterItemClickAction(plusLetter, group);
                            Modifier buttonModifier = IntrinsicKt.width(Modifier.Companion, IntrinsicSize.Max);
                            // With weight 1 and fill on every button, the fitting case splits the
                            // column height left after the spacer and delete button evenly among
                            // the groups; when scrolling, each button keeps its own height.
                            if (fits != 0) {
                                buttonModifier = columnScope.weight(buttonModifier, 1.0f, true);
                            }
                            AlignedTextButtonKt.AlignedTextButton(letterItemClickAction, buttonModifier, false, null, null, null, gr.a.l(0L, ColorSchemes.primary(ad2.a.a(composer2, 8)), 0L, 0L, composer2, 32768, 13), null, (Function3) f70.b(composer2, 82991186, true, new LetterItemLabel(blankTitle, entry, group)), composer2, 100663296, 188);
                        }
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (s90.O()) {
                            s90.Y();
                        }
                    }
                }
            }
            // BoxWithConstraints is needed because the fit test reads the box's maximum height,
            // which is only available inside its scope.
            BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxHeight(Modifier.Companion, 0.0f, 1, null), null, false, (Function3) f70.b(composer1, 704165337, true, new LetterIndexContent()), composer1, 3078, 6);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope scope2 = composer1.endRestartGroup();
        if (scope2 != null) {
            final class LetterIndexRecompose extends Lambda implements Function2 {
                public LetterIndexRecompose() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Rerun with changed | 1, so the body is never skipped.
                    DictionaryScreenKt.LetterIndex(letters, onDelete, plusLetter, composer2, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope2.updateScope(new LetterIndexRecompose());
        }

    }

    /**
     * Plain forwarder to DictionaryItems; the scaffold body in DictionaryScreen and ItemsRecompose
     * both call through it.
     */
    public static final void showDictionaryItems(CharacterDetailViewModel viewModel, Modifier modifier, Function1 content, Composer composer, int changed, int defaultFlags)
    {
        DictionaryItems(viewModel, modifier, content, composer, changed, defaultFlags);
    }

    public static final DictionaryUiState readDictionaryState(State state)
    {
        return unwrapDictionaryState(state);
    }

    public static final AlphabetTable readLetters(State letters)
    {
        return unwrapLetters(letters);
    }

    public static final float getItemSpacing() {
        return itemSpacing;
    }

    /**
     * Forwards to buildGradient; LetterIndexHighlightDrawer calls it with the band from height -
     * fadeHeight to height.
     */
    public static final Brush gradientOf(long color, float startY, float endY)
    {
        return buildGradient(color, startY, endY);
    }

    public static final Brush buildGradient(long color, float startY, float endY)
    {
        // Vertical gradient running from v20.b.h() at startY to color at endY, so the band shades
        // toward the highlight color at its lower edge.
        return Gradients.vertical((List) CollectionsKt.listOf(v20.l(v20.b.h()), v20.l(color)), startY, endY);
    }
}

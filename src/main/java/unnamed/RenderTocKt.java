/*
 * Compose functions and helpers for the table-of-contents pane. TocPane lays out a titled scaffold
 * whose body is TocPaneContent; inside the list, TocFilterItem calls InhoudsOpgaveTitleAndFilter,
 * which shows InhoudsopgaveTitle above FilterTextField, and NoTocItem calls LoadingOrCouldNotLoad.
 * The plain helpers computeTocColors, visibleItems and matchesFilter are reached from the state
 * lambdas through the access$ bridges. Most composables compute three-bit-per-parameter dirty
 * values, skip when all report unchanged, and on exit register a lambda that reruns them with
 * changed | 1. The filter field and its clear and restore actions share filterText and a
 * remembered restoreText.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.zalvonor.wetten.model.LawDoc;
import nl.zalvonor.wetten.model.toc.DbToc;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class RenderTocKt {
    /**
     * Filter text field whose trailing icon either runs onClear or, when the text is blank and a
     * saved text exists, restores that saved text through onValueChange.
     */
    public static final void FilterTextField(MutableState<String> text, MutableState<String> restoreText,
            Function1<? super String, Unit> onValueChange, Modifier modifier, Function0<Unit> onClear, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1155122259);
        // Each parameter owns a three-bit slot of changed (0xe, 0x70, 0x380, 0x1c00, 0xe000). A
        // zero slot means the caller left it open, so changed() is asked and the slot gets 4 if
        // the value changed or 2 if not, shifted into place, e.g. 32 or 16 for restoreText.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(restoreText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(onValueChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(onClear) ? 16384 : 8192;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            // 9362 is 2 + 16 + 128 + 1024 + 8192, every slot reporting unchanged; the mask 0xb6db
            // also covers bit 0, so a rerun passing changed | 1 never matches and always
            // recomposes.
            restartComposer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-1155122259, dirty, -1, "nl.zalvonor.wetten.ui.toc.FilterTextField (RenderToc.kt:192)");
            }
            // The restore icon is offered only when restoreText holds a value and StringsKt.isBlank accepts
            // the current text. Otherwise the icon calls onClear.
            boolean canRestore = StringsKt.isBlank(text.getValue()) && restoreText.getValue() != null;
            String value = text.getValue();
            Function2<Composer, Integer, Unit> placeholder = RenderTocSingletons.INSTANCE.filterPlaceholder();
            // TrailingIcon reads this copy, so the icon mode is the one computed when
            // FilterTextField last ran.
            boolean showRestore = canRestore;
            int capturedDirty = dirty;
            // Trailing-icon content: in restore mode the click runs a remembered
            // FilterClearAction, otherwise onClear, and FilterClearIcon draws the icon matching
            // the same mode.
            final class TrailingIcon extends Lambda implements Function2 {
                public TrailingIcon() {
                    super(2);
                }

                public final void invoke(Composer iconComposer, int iconChanged) {
                    if ((iconChanged & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(-488609929, iconChanged, -1,
                                    "nl.zalvonor.wetten.ui.toc.FilterTextField.<anonymous> (RenderToc.kt:202)");
                        }
                        Function0 onClick;
                        if (showRestore) {
                            Function1<? super String, Unit> onChange = onValueChange;
                            MutableState<String> restore = restoreText;
                            MutableState<String> current = text;
                            // A replaceable group with its own key holds the remembered action, so
                            // it only occupies slots on the restore branch.
                            iconComposer.startReplaceableGroup(1618982084);
                            boolean keysChanged = iconComposer.changed(onChange) | iconComposer.changed(restore)
                                    | iconComposer.changed(current);
                            Object cached = iconComposer.rememberedValue();
                            // The action is rebuilt when onChange, restoreText or text changed;
                            // the bitwise | instead of || makes all three changed() calls run each
                            // time, so each key is stored in the same order on every composition.
                            if (keysChanged || cached == Composer.Companion.getEmpty()) {
                                cached = new FilterClearAction(onChange, restore, current);
                                iconComposer.updateRememberedValue(cached);
                            }
                            iconComposer.endReplaceableGroup();
                            onClick = (Function0) cached;
                        } else {
                            onClick = onClear;
                        }
                        IconButtonKt.IconButton(onClick, null, false, null, null,
                                (Function2) f70.b(iconComposer, -2030675782, true, new FilterClearIcon(showRestore)),
                                iconComposer, 196608, 30);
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
            ComposableLambda trailingIcon = f70.b(restartComposer, -488609929, true, new TrailingIcon());
            // shifted & 0x70 picks onValueChange's bits (0x380 in dirty) and shifted & 0x380 picks
            // modifier's (0x1c00), placing them in the slots of the second and third arguments of
            // the call, where those values are passed.
            int shifted = dirty >> 3;
            ru.a(value, onValueChange, modifier, false, false, null, null, placeholder, null, (Function2) trailingIcon, false,
                    null, null, null, true, 0, null, null, null, restartComposer,
                    0x30c00000 | shifted & 0x70 | shifted & 0x380, 24576, 507256);
            if (s90.O()) {
                s90.Y();
            }
        }
        // endRestartGroup yields a scope only when this group can be recomposed on its own; the
        // scope then gets a lambda that reruns this function with the captured arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class FilterTextFieldRestart extends Lambda implements Function2 {
                public FilterTextFieldRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // changed | 1 sets bit 0, which the skip test excludes, so the rerun always
                    // redraws the field.
                    RenderTocKt.access$FilterTextField(text, restoreText, onValueChange, modifier, onClear,
                            nextComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new FilterTextFieldRestart());
        }
    }

    /**
     * Column holding the title and the filter field. It remembers restoreText, the text saved by
     * the clear action, and builds the change and clear lambdas that keep filterText and
     * restoreText consistent; it has no skip check, so its body runs on each composition.
     */
    public static final void InhoudsOpgaveTitleAndFilter(FocusManager focusManager, MutableState<String> filterText,
            Function1<? super String, Unit> onFilterTextChange, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(645570312);
        if (s90.O()) {
            s90.Z(645570312, changed, -1,
                    "nl.zalvonor.wetten.ui.toc.InhoudsOpgaveTitleAndFilter (RenderToc.kt:149)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        final class ClearFocus extends Lambda implements Function0 {
            public ClearFocus() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return hy4.a;
            }

            public final void run() {
                // clearFocus(false) clears focus without forcing it.
                focusManager.clearFocus(false);
            }
        }
        // ClearFocus is handed to m00.e while building the column modifier.
        Modifier columnModifier = d44.n(m00.e(modifierCompanion, false, null, null, new ClearFocus(), 7, null), 0.0F, 1,
                null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = f02.a(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // getInserting is true on the first composition, when the column node is created; later
        // passes reuse the existing node.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer updater = iz4.a(restartComposer);
        // The measure policy, density, layout direction and view configuration are each passed to
        // iz4.b together with the matching ComposeUiNode setter.
        iz4.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        iz4.b(updater, density, nodeCompanion.getSetDensity());
        iz4.b(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        iz4.b(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        restartComposer.enableReusing();
        skippableUpdate.invoke((SkippableUpdater<ComposeUiNode>) l44.boxed(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title is emitted before the filter field, so it sits above it in the top-arranged
        // column.
        InhoudsopgaveTitle(restartComposer, 0);
        restartComposer.startReplaceableGroup(-492369756);
        Object cachedRestore = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // Created once from m64.h with null as its first argument and not keyed, so the saved text
        // survives changes of filterText and the callback.
        if (cachedRestore == composerCompanion.getEmpty()) {
            cachedRestore = m64.h(null, null, 2, null);
            restartComposer.updateRememberedValue(cachedRestore);
        }
        restartComposer.endReplaceableGroup();
        MutableState restoreText = (MutableState) cachedRestore;
        restartComposer.startReplaceableGroup(1618982084);
        boolean keysChanged = restartComposer.changed(restoreText) | restartComposer.changed(filterText)
                | restartComposer.changed(onFilterTextChange);
        Object cachedOnChange = restartComposer.rememberedValue();
        // Rebuilt when restoreText, filterText or onFilterTextChange changed, so the lambda holds
        // the current objects.
        if (keysChanged || cachedOnChange == composerCompanion.getEmpty()) {
            final class FilterChange extends Lambda implements Function1 {
                public FilterChange() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return hy4.a;
                }

                public final void invoke(String it) {
                    nr1.g(it, "it");
                    // Any non-empty input discards the saved text, so typing removes the restore
                    // option; an empty input keeps it.
                    if (!nr1.c(it, "")) {
                        restoreText.setValue(null);
                    }
                    // filterText is the query state FilteredTocList reads, so setting it
                    // re-filters the list; the outer callback runs afterwards with the same text.
                    filterText.setValue(it);
                    onFilterTextChange.invoke(it);
                }
            }
            cachedOnChange = new FilterChange();
            restartComposer.updateRememberedValue(cachedOnChange);
        }
        restartComposer.endReplaceableGroup();
        // Clear action of the field: clears focus, empties the filter and saves the old text.
        // Example: with filter "wet" the field becomes "" and restoreText "wet", which makes
        // FilterTextField offer restore; clicking it sends "wet" through the change lambda, which
        // clears restoreText again.
        final class RestoreFilter extends Lambda implements Function0 {
            public RestoreFilter() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return hy4.a;
            }

            public final void run() {
                focusManager.clearFocus(false);
                String value = filterText.getValue();
                filterText.setValue("");
                restoreText.setValue(value);
            }
        }
        // changed >> 3 & 0xe moves filterText's bits from slot 0x70 to the text slot; 0xc30 puts
        // non-zero bits in the restoreText and modifier slots, so FilterTextField calls changed()
        // for neither of those two.
        FilterTextField(filterText, restoreText, (Function1) cachedOnChange,
                pw2.m(modifierCompanion,
                        xp0.k(xp0.k(xp0.k(TocItemKt.getPaddingLarge() + TocItemKt.getPaddingLargeEnd())
                                + TocItemKt.getPaddingSmall()) + TocItemKt.getPaddingSmallEnd()),
                        0.0F, 0.0F, xp0.k(32), 6, null),
                new RestoreFilter(), restartComposer, changed >> 3 & 0xe | 0xc30);
        // These ends and endNode close, innermost first, the two content groups, the column node
        // and the two layout groups opened above; each start needs its end in this order or the
        // composer's groups no longer nest.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (s90.O()) {
            s90.Y();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class TitleAndFilterRestart extends Lambda implements Function2 {
                public TitleAndFilterRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    RenderTocKt.access$InhoudsOpgaveTitleAndFilter(focusManager, filterText, onFilterTextChange,
                            nextComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new TitleAndFilterRestart());
        }
    }

    /**
     * Headline with the fixed title text; having only the composer as input, it skips whenever
     * changed is 0 and skipping is allowed.
     */
    public static final void InhoudsopgaveTitle(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1309534086);
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-1309534086, changed, -1, "nl.zalvonor.wetten.ui.toc.InhoudsopgaveTitle (RenderToc.kt:182)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float start = xp0.k(48);
            float bottom = xp0.k(24);
            // The title text, its padding and the headlineSmall style are passed to km4.c.
            km4.c("Inhoudsopgave", pw2.m(modifierCompanion, start, xp0.k(32), 0.0F, bottom, 4, null), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, ad2.a.c(restartComposer, 8).getHeadlineSmall(),
                    restartComposer, 6, 0, 32764);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class TitleRestart extends Lambda implements Function2 {
                public TitleRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // changed | 1 is never 0, so the rerun does not take the skip branch.
                    RenderTocKt.access$InhoudsopgaveTitle(nextComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new TitleRestart());
        }
    }

    /**
     * Centered column with a status line and a button that runs openLaw; the text depends only on
     * whether the load state is LoadingToc.
     */
    public static final void LoadingOrCouldNotLoad(State<? extends TocLoadState<TocEntry>> tocSimple, Function0<Unit> openLaw,
            Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(925713940);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(tocSimple) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(openLaw) ? 32 : 16;
        }
        // 18 is 2 + 16, both parameter slots unchanged; the mask 0x5b also covers bit 0, so a
        // rerun with changed | 1 always draws.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(925713940, dirty, -1, "nl.zalvonor.wetten.ui.toc.LoadingOrCouldNotLoad (RenderToc.kt:129)");
            }
            Modifier columnModifier = d44.n(Modifier.Companion, 0.0F, 1, null);
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(xp0.k(8));
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = f02.a(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = iz4.a(restartComposer);
            iz4.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            iz4.b(updater, density, nodeCompanion.getSetDensity());
            iz4.b(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            iz4.b(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            skippableUpdate.invoke((SkippableUpdater<ComposeUiNode>) l44.boxed(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String message;
            // Any state other than LoadingToc gets the not-found text, including a loaded table
            // whose filtered list came out empty.
            if (tocSimple.getValue() instanceof TocLoadState.LoadingToc) {
                // The two branches open groups with different keys so the composer keeps their
                // contents apart; the single endReplaceableGroup after the text closes whichever
                // one was opened.
                restartComposer.startReplaceableGroup(1659262237);
                message = "Inhoudsopgave wordt geladen\u2026";
            } else {
                restartComposer.startReplaceableGroup(1659262294);
                message = "Geen inhoudsopgave gevonden";
            }
            km4.c(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    restartComposer, 6, 0, 65534);
            restartComposer.endReplaceableGroup();
            // dirty >> 3 & 0xe moves openLaw's bits from slot 0x70 to the first-argument slot,
            // where openLaw is passed; the button content comes from RenderTocSingletons.
            kr.a(openLaw, null, false, null, null, null, null, null, null,
                    RenderTocSingletons.INSTANCE.openLawButtonContent(), restartComposer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class LoadingRestart extends Lambda implements Function2 {
                public LoadingRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    RenderTocKt.access$LoadingOrCouldNotLoad(tocSimple, openLaw, nextComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new LoadingRestart());
        }
    }

    /**
     * TOC screen: a TitledScaffold titled with the document's title, a back button running finish,
     * and a body that hands every input to TocPaneContent. It remembers one SnapshotStateMap,
     * passed down as the mark map that TocItemBookmarkToggle writes and TocCountMap reads, so
     * marks outlive recompositions of the pane.
     */
    public static final void TocPane(String id, State<LawDoc> doc, State<? extends Map<String, TocItem2.ItmToc>> tocMap,
            State<? extends TocLoadState<TocEntry>> tocSimple, State<? extends Map<String, Integer>> isBookmarked,
            Function2<? super DbToc, ? super Integer, Unit> markTocItem, Function2<? super String, ? super String, Unit> openTocItem,
            Function1<? super String, Unit> onFilterTextChange, Function0<Unit> finish, Function0<Unit> openLaw, Composer composer,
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
        Composer restartComposer = composer.startRestartGroup(1369010690);
        // Ten parameters fill ten three-bit slots from 0xe up to 0x70000000; openLaw's slot is
        // settled in the conditional that produces the final dirty.
        if ((changed & 0xe) == 0) {
            partialDirty = (restartComposer.changed(id) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            partialDirty |= restartComposer.changed(doc) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            partialDirty |= restartComposer.changed(tocMap) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            partialDirty |= restartComposer.changed(tocSimple) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            partialDirty |= restartComposer.changed(isBookmarked) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            partialDirty |= restartComposer.changed(markTocItem) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            partialDirty |= restartComposer.changed(openTocItem) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            partialDirty |= restartComposer.changed(onFilterTextChange) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            partialDirty |= restartComposer.changed(finish) ? 67108864 : 33554432;
        }
        int dirty = (0x70000000 & changed) == 0
                ? partialDirty | (restartComposer.changed(openLaw) ? 536870912 : 268435456)
                : partialDirty;
        Composer scopeComposer;
        // 306783378 is 0x12492492, the unchanged value in every one of the ten slots; the mask
        // includes bit 0, so reruns passing changed | 1 are never skipped.
        if ((0x5b6db6db & dirty) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            scopeComposer = restartComposer;
        } else {
            if (s90.O()) {
                s90.Z(1369010690, dirty, -1, "nl.zalvonor.wetten.ui.toc.TocPane (RenderToc.kt:36)");
            }
            restartComposer.startReplaceableGroup(-492369756);
            Object cachedProgress = restartComposer.rememberedValue();
            if (cachedProgress == Composer.Companion.getEmpty()) {
                cachedProgress = new SnapshotStateMap<>();
                restartComposer.updateRememberedValue(cachedProgress);
            }
            restartComposer.endReplaceableGroup();
            SnapshotStateMap progressMap = (SnapshotStateMap) cachedProgress;
            // The focus manager comes from the composition local and is passed down to the filter
            // row, whose actions call clearFocus.
            FocusManager focusManager = restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            // doc may hold null; the scaffold's title is then null.
            LawDoc value = doc.getValue();
            final class NavigationIcon extends Lambda implements Function2 {
                public NavigationIcon() {
                    super(2);
                }

                public final void invoke(Composer iconComposer, int iconChanged) {
                    if ((iconChanged & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(876777734, iconChanged, -1,
                                    "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous> (RenderToc.kt:53)");
                        }
                        // finish's bits sit in 0xe000000; >> 15 lands them in 0x1c00, the slot of
                        // BackButton's fourth argument, which is where finish is passed.
                        BackButtonKt.BackButton(null, null, null, finish, iconComposer, dirty >> 15 & 0x1c00, 7);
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
            final class PaneBody extends Lambda implements Function3 {
                public PaneBody() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                    return hy4.a;
                }

                public final void invoke(PaddingValues pad, Composer bodyComposer, int bodyChanged) {
                    nr1.g(pad, "pad");
                    // The pad slot gets 4 or 2 from changed(pad) when the caller left it open; the
                    // body is skipped only if the combined bits under mask 0x5b equal 18.
                    if ((((bodyChanged & 0xe) == 0 ? (bodyComposer.changed(pad) ? 4 : 2) | bodyChanged : bodyChanged)
                            & 0x5b) == 18 && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                    } else {
                        if (s90.O()) {
                            s90.Z(529614879, bodyChanged, -1,
                                    "nl.zalvonor.wetten.ui.toc.TocPane.<anonymous> (RenderToc.kt:54)");
                        }
                        TocPaneContent content;
                        // The scaffold's padding is applied before the content, and TocPaneContent
                        // receives TocPane's full dirty value so nested rows can forward parameter
                        // bits.
                        ye4.a(d44.j(pw2.h(Modifier.Companion, pad), 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null,
                                (Function2) f70.b(bodyComposer, 44608570, true,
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
            // scopeComposer is assigned inside the argument list; both branches leave it pointing
            // at restartComposer before endRestartGroup.
            TitledScaffoldKt.TitledScaffold(value != null ? value.getTitle() : null, Modifier.Companion, null,
                    (Function2) f70.b(restartComposer, 876777734, true, new NavigationIcon()), null, 0L, null,
                    (Function3) f70.b(scopeComposer = restartComposer, 529614879, true, new PaneBody()), scopeComposer,
                    12586032, 116);
            if (s90.O()) {
                s90.Y();
            }
        }
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            final class TocPaneRestart extends Lambda implements Function2 {
                public TocPaneRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // The rerun calls TocPane directly with changed | 1, which forces a full
                    // redraw.
                    RenderTocKt.TocPane(id, doc, tocMap, tocSimple, isBookmarked, markTocItem, openTocItem,
                            onFilterTextChange, finish, openLaw, nextComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return hy4.a;
                }
            }
            scope.updateScope(new TocPaneRestart());
        }
    }

    /**
     * Bridges used by the lambda classes; each forwards its arguments unchanged to the matching
     * method.
     */
    public static final void access$FilterTextField(MutableState text, MutableState restoreText, Function1 onValueChange, Modifier modifier,
            Function0 onClear, Composer composer, int changed) {
        FilterTextField(text, restoreText, onValueChange, modifier, onClear, composer, changed);
    }

    public static final void access$InhoudsOpgaveTitleAndFilter(FocusManager focusManager, MutableState filterText,
            Function1 onFilterTextChange, Composer composer, int changed) {
        InhoudsOpgaveTitleAndFilter(focusManager, filterText, onFilterTextChange, composer, changed);
    }

    public static final void access$InhoudsopgaveTitle(Composer composer, int changed) {
        InhoudsopgaveTitle(composer, changed);
    }

    public static final void access$LoadingOrCouldNotLoad(State tocSimple, Function0 openLaw, Composer composer, int changed) {
        LoadingOrCouldNotLoad(tocSimple, openLaw, composer, changed);
    }

    public static final Map access$computeTocColors(List list, Map map, SnapshotStateMap rippleMap) {
        return computeTocColors(list, map, rippleMap);
    }

    public static final List access$visibleItems(List list, SnapshotStateMap rippleMap) {
        return visibleItems(list, rippleMap);
    }

    public static final boolean access$matchesFilter(TocEntry tocItem, String s) {
        return matchesFilter(tocItem, s);
    }

    // Bookmark color first, then a locally marked color, else a color derived from the parent's
    public static final Map<String, Color> computeTocColors(final List<TocEntry> list, final Map<String, Integer> map,
            final SnapshotStateMap<String, Integer> rippleMap) {
        // Capacity is the list size, or 10 for a null list, which returns the empty map at once.
        final Map<String, Color> map2 = new HashMap<String, Color>((list != null) ? list.size() : 10);
        if (list == null) {
            return map2;
        }
        // Entries are handled in list order and a child can only inherit from a parent already
        // stored, so parents must precede children. Example: [A, B with parent A] and map {A: 3}:
        // A gets the bookmark color and unmarked B inherits from A; in the order [B, A], B gets
        // none.
        for (final TocEntry tocItem : list) {
            final Integer n = map.get(tocItem.getId());
            Color color2;
            // A bookmark value of 0 counts as no bookmark, so the mark map or the parent decides.
            if (n != null && n != 0) {
                color2 = (Color) v20.l(d30.b(n));
            }
            else {
                final Integer n2 = rippleMap.get(tocItem.getId());
                if (n2 != null) {
                    color2 = (Color) v20.l(ColorUtils.markedColor(n2));
                }
                else {
                    final Color color3 = map2.get(tocItem.getParentId());
                    if (color3 == null) {
                        color2 = null;
                    }
                    else {
                        color2 = (Color) v20.l(ColorUtils.inheritedColor(v20.z(color3)));
                    }
                }
            }
            // Entries without a color are left out, so their children find no parent color either.
            if (color2 != null) {
                map2.put(tocItem.getId(), color2);
            }
        }
        return map2;
    }

    // Drops nested items whose parent is not expanded
    public static final List<TocEntry> visibleItems(final List<TocEntry> list, final SnapshotStateMap<String, Boolean> rippleMap) {
        // lastKey and lastExpanded cache the expansion of the previous entry's parent; starting at
        // null and true means a first entry with no parent needs no lookup.
        String lastKey = null;
        boolean lastExpanded = true;
        final ArrayList<TocEntry> list2 = new ArrayList<TocEntry>(list.size());
        for (final TocEntry tocItem : list) {
            final String parentId = tocItem.getParentId();
            if (!nr1.c(lastKey, parentId)) {
                boolean boolean1;
                if (parentId == null) {
                    boolean1 = true;
                }
                else {
                    final Boolean b = rippleMap.get(parentId);
                    // A parent missing from the map counts as collapsed; only the direct parent's
                    // flag is consulted.
                    boolean1 = (b != null && b);
                }
                lastKey = parentId;
                lastExpanded = boolean1;
            }
            // Depth 0 entries are always kept. Example: [X, Y(parent X, depth 1), Z(parent X,
            // depth 1)] with an empty map gives [X]; Z reuses the lookup made for Y.
            if (tocItem.getDepth() > 0 && !lastExpanded) {
                continue;
            }
            list2.add(tocItem);
        }
        return (List<TocEntry>)list2;
    }

    /**
     * True when the label matches, or when the sublabel is non-null and matches. Both checks pass
     * true as the third argument of StringsKt.contains.
     */
    public static final boolean matchesFilter(final TocEntry tocItem, final String s) {
        // The third argument makes both contains checks ignore case, so "Wet" matches a label
        // containing "wetboek".
        final String sublabel = tocItem.getSublabel();
        return StringsKt.contains(tocItem.getLabel(), s, true) || (sublabel != null && StringsKt.contains(sublabel, s, true));
    }
}

/*
 * Builds a dictionary header with Jetpack Compose. showDictionaryHeader lays out a column holding
 * either an empty state or a title row built from the letter pairs, then an optional subtitle,
 * then showSecondaryButtons. showSecondaryButtons draws one AlignedTextButton for each non-null
 * alternative of the first pair. Each button is labelled through SecondaryButtonLabel, which calls
 * showLetterAndTranslit, and reaches the click callback through SecondaryButtonClick. Every
 * composable compares its parameters into a dirty bit mask, skips when nothing changed, and
 * registers a restart lambda that calls it again with the same arguments. Start and end group
 * calls must stay balanced and in the same order on every path.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ComposablesKt;

public final class DictionaryHeaderKt {
    /**
     * $changed holds a force bit at bit 0 and then three bits per parameter: 2 means same, 4 means
     * different and 6 means static. Each set bit of $default marks a parameter that was left at
     * its default.
     */
    public static final void showDictionaryHeader(CharacterDetailViewModel vm, List<Pair<AlphabetEntry, List<AlphabetEntry>>> letter, Modifier modifier,
            Function2<? super AlphabetEntry, ? super List<AlphabetEntry>, Unit> click, Function0<Unit> onDelete,
            Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(click, "click");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Composer $composer2 = $composer.startRestartGroup(-985242217);
        // Fills the dirty mask slot by slot: vm in bits 1-3, letter in 4-6, modifier in 7-9 and
        // click in 10-12. A defaulted parameter is marked static, and composer.changed is asked
        // only when the caller left that slot at zero (uncertain).
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(vm) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(letter) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        // A defaulted modifier is marked static here (0x180 is 6 moved into its slot). It is
        // replaced by Modifier.Companion only after the skip check, so a skipped call keeps the
        // value that was passed.
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x380) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changed(click) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 plus the low and high bit of each of the four slots, and 1170 is 2
        // placed in every slot (2 + 0x10 + 0x80 + 0x400). So the call skips only when the force
        // bit is clear and all four slots read same or static. Example: a new click lambda sets
        // 2048 instead of 1024, bit 10 is then clear, the comparison fails and the body runs.
        if (($dirty & 0x16db) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-985242217, $dirty, -1,
                        "net.lorbetix.write.transliterator.ui.dictionary.DictionaryHeader (DictionaryHeader.kt:32)");
            }
            // primary is read once and used both for the title highlight and as the base color
            // handed to showSecondaryButtons.
            AppTheme appTheme = AppTheme.INSTANCE;
            long primary = appTheme.getColors($composer2, 8).getPrimary();
            $composer2.startReplaceableGroup(-2108190831);
            // In a light theme the highlight is plain primary; otherwise it is
            // ColoringModifiers.overlay of primary with ColorSchemes.onSurface. The surrounding
            // replaceable group brackets the composable reads made while choosing the color.
            long color = ThemeChecks.isLight(appTheme.getColors($composer2, 8)) ? primary
                    : ColoringModifiers.overlay(primary, ColorSchemes.onSurface(ad2.a.a($composer2, 8)));
            $composer2.endReplaceableGroup();
            // Moves the modifier's slot (bits 7-9) down to bits 1-3, the first-parameter slot that
            // the inlined Column layout expects.
            int $changed$iv = $dirty >> 6 & 0xe;
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Shifting down by three more leaves at most bit 0, and the 0xe and 0x70 masks clear
            // that bit, so columnMeasurePolicy always receives 0.
            int $changed$iv2 = $changed$iv >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, $composer2,
                    $changed$iv2 & 0xe | $changed$iv2 & 0x70);
            $composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written onto the node below, so the node follows changes to them.
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updateModifier = LayoutKt.materializerOf(modifier2);
            // Traced through, the shifted value lands in bits 13-15 and the 0x1c00 mask removes
            // it, so this is always 6. The materializer call therefore receives 0, and the content
            // check that follows always enters the column body.
            int $changed$iv3 = ($changed$iv << 3 & 0x70) << 9 & 0x1c00 | 6;
            // A node can be emitted only through an Applier; otherwise
            // ComposablesKt.invalidApplier is called.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new layout node is built from the constructor. On
            // recomposition the existing node is reused, which is why the order of emitted nodes
            // must not change between passes.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // Reuse is switched off while the measure policy and the three locals are written, and
            // switched back on right after.
            $composer2.disableReusing();
            Composer updater = Updater.constructorImpl($composer2);
            Updater.setImpl(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(updater, density, companion.getSetDensity());
            Updater.setImpl(updater, layoutDirection, companion.getSetLayoutDirection());
            Updater.setImpl(updater, viewConfiguration, companion.getSetViewConfiguration());
            $composer2.enableReusing();
            // The modifier is materialized onto the node only after the node exists and its
            // properties are set.
            updateModifier.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer2)), $composer2,
                    $changed$iv3 >> 3 & 0x70);
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(-1163856341);
            if (($changed$iv3 >> 9 & 0xe & 0xb) != 2 || !$composer2.getSkipping()) {
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Traced, (0 | 6) & 0x51 is 0 and never 16, so the column content runs whenever
                // this point is reached.
                if ((($changed$iv >> 6 & 0x70 | 6) & 0x51) != 16 || !$composer2.getSkipping()) {
                    // With no pairs, the empty state is drawn from vm.getWords() collected as
                    // Compose state, so new values recompose it. The two branches use distinct
                    // group keys, so switching between them replaces the whole subtree.
                    if (letter.isEmpty()) {
                        $composer2.startReplaceableGroup(-1180078208);
                        DictionaryEmptyStateKt.showEmptyState(SnapshotStateKt.collectAsState(vm.getWords(), null, $composer2, 8, 1), $composer2, 0);
                        $composer2.endReplaceableGroup();
                    } else {
                        $composer2.startReplaceableGroup(-1180078121);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                        // Walks the pairs with a running index so the last one can be detected;
                        // CollectionsKt.throwIndexOverflow fires if the index wraps past
                        // Integer.MAX_VALUE.
                        Iterator iterator = letter.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            Pair pair = (Pair) item;
                            // The last entry is drawn in the highlight color
                            if (index == letter.size() - 1) {
                                // pushStyle returns an index, and pop(styleIndex) in finally
                                // closes that span even if append throws, so later text is never
                                // colored.
                                int styleIndex = builder.pushStyle(SpanStyles.color(color));
                                try {
                                    builder.append(((AlphabetEntry) pair.getFirst()).getText());
                                    Unit unit = Unit.INSTANCE;
                                } finally {
                                    builder.pop(styleIndex);
                                }
                            } else {
                                builder.append(((AlphabetEntry) pair.getFirst()).getText());
                            }
                            index = nextIndex;
                        }
                        // The title always ends with an ellipsis. Example: pairs whose first texts
                        // are "a", "b" and "c" give "abc…" with only "c" in the highlight color; a
                        // single pair colors its only letter.
                        builder.append('\u2026');
                        AnnotatedString title = builder.toAnnotatedString();
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier titleModifier = pw2.k(companion2, 0.0F, 0.0F, 3, null);
                        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        $composer2.startReplaceableGroup(693286680);
                        // 54 is 6 (static) in the first slot plus 48, which is 6 in the second
                        // slot, so rowStart and centerVertically are both passed as static.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, $composer2, 54);
                        $composer2.startReplaceableGroup(-1323940314);
                        Density density2 = $composer2.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection2 = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration2 = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
                        // The row repeats the column's node sequence: measure policy and the three
                        // locals are written, then the modifier is materialized, all inside its
                        // own balanced groups.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updateModifier2 = LayoutKt.materializerOf(titleModifier);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor2);
                        } else {
                            $composer2.useNode();
                        }
                        $composer2.disableReusing();
                        Composer updater2 = Updater.constructorImpl($composer2);
                        Updater.setImpl(updater2, rowMeasurePolicy, companion3.getSetMeasurePolicy());
                        Updater.setImpl(updater2, density2, companion3.getSetDensity());
                        Updater.setImpl(updater2, layoutDirection2, companion3.getSetLayoutDirection());
                        Updater.setImpl(updater2, viewConfiguration2, companion3.getSetViewConfiguration());
                        $composer2.enableReusing();
                        updateModifier2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer2)), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        $composer2.startReplaceableGroup(-678309503);
                        // The title takes weight 1 with fill set to true inside the row. By the
                        // default-mask convention, 65532 sets bits 2 to 15, so only the text, the
                        // modifier and the title typography at position 16 are given; every other
                        // argument uses its default.
                        TextKt.AnnotatedText(title, RowScopeInstance.INSTANCE.weight(companion2, 1.0F, true), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, null, null,
                                AppTheme.INSTANCE.getTypography($composer2, 8).getTitle(), $composer2, 0, 0, 65532);
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        // endNode closes the row node, and the following ends close the row's
                        // groups in reverse order of opening and then the non-empty branch group.
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                    }
                    // letterName runs on both branches, including the empty one. Its group is
                    // opened even when no subtitle is drawn, so the slot layout stays the same
                    // whether the subtitle shows or not.
                    String subtitleText = DictionaryEmptyStateKt.letterName(letter);
                    $composer2.startReplaceableGroup(-1180076847);
                    // Blank text such as "  " is treated like null and draws nothing.
                    if (subtitleText != null && !StringsKt.isBlank(subtitleText)) {
                        // The subtitle uses medium ContentAlpha through AlphaModifierKt.withAlpha
                        // and body typography; 32764 marks arguments 2 to 14 as defaulted, so the
                        // style at position 15 is taken as given.
                        TextKt.Text(subtitleText,
                                AlphaModifierKt.withAlpha(
                                        pw2.m(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dimens.getDp(8), 7, null),
                                        ContentAlpha.INSTANCE.getMedium($composer2, 8)),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                AppTheme.INSTANCE.getTypography($composer2, 8).getBody(), $composer2, 0, 0, 32764);
                    }
                    $composer2.endReplaceableGroup();
                    // Shifting by 3 moves letter's slot (bits 4-6) to bits 1-3 and click's slot
                    // (bits 10-12) to bits 7-9, matching showSecondaryButtons' parameter order.
                    // The color slot stays 0, so color is always compared there; primary is
                    // passed, not the highlight color.
                    int $changed2 = $dirty >> 3;
                    showSecondaryButtons(letter, primary, click, $composer2, $changed2 & 0x380 | $changed2 & 0xe);
                } else {
                    // skipToGroupEnd keeps the composer positioned past the skipped content so the
                    // group ends below still match.
                    $composer2.skipToGroupEnd();
                }
            } else {
                $composer2.skipToGroupEnd();
            }
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // traceEventEnd is called only while tracing, pairing with the traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own; the
        // lambda attached to it re-runs the whole call.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 is copied into a local so the restart lambda calls again with the same
            // modifier that was passed in.
            Modifier modifier3 = modifier2;
            // Re-runs this composable when its scope is invalidated
            final class RestartHeader extends Lambda implements Function2 {
                public RestartHeader() {
                    super(2);
                }

                public final void content(Composer composer, int changed) {
                    // OR-ing 1 sets the force bit so the restarted call never skips. $default is
                    // passed unchanged, so defaulted parameters are resolved the same way again.
                    DictionaryHeaderKt.showDictionaryHeader(vm, letter, modifier3, click, onDelete, composer, $changed | 1,
                            $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartHeader());
        }
    }

    /**
     * Draws uni as plain text, then draws translit in caption style under a LocalContentColor
     * taken from ColorSchemes.secondary. The RowScope receiver is null-checked but takes no part
     * in the skip test.
     */
    public static final void showLetterAndTranslit(RowScope buttonScope, String uni, String translit, Composer $composer,
            int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(buttonScope, "<this>");
        Intrinsics.checkNotNullParameter(uni, "uni");
        Intrinsics.checkNotNullParameter(translit, "translit");
        Composer $composer2 = $composer.startRestartGroup(-1413170946);
        // uni uses bits 4-6 and translit bits 7-9, because slot 1 belongs to the receiver.
        if (($changed & 0x70) == 0) {
            $dirty = ($composer2.changed(uni) ? 32 : 16) | $changed;
        }
        int $dirty2 = ($changed & 0x380) == 0 ? $dirty | ($composer2.changed(translit) ? 256 : 128) : $dirty;
        // 0x2d1 keeps the force bit and the low and high bits of the uni and translit slots; 144
        // is 0x10 + 0x80, meaning both read same.
        if (($dirty2 & 0x2d1) == 144 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1413170946, $dirty2, -1,
                        "net.lorbetix.write.transliterator.ui.dictionary.LetterAndTranslit (DictionaryHeader.kt:134)");
            }
            // $dirty2 >> 3 & 0xe hands uni's state to Text's first slot, and 65534 leaves every
            // argument after the text at its default.
            TextKt.Text(uni, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2,
                    $dirty2 >> 3 & 0xe, 0, 65534);
            ProvidedValue[] values = new ProvidedValue[1];
            // A single provided value is set up: LocalContentColor for everything composed inside
            // the nested lambda.
            values[0] = ContentColorKt.getLocalContentColor().provides((androidx.compose.ui.graphics.Color) v20.l(ColorSchemes.secondary(ad2.a.a($composer2, 8))));
            final class TranslitContent extends Lambda implements Function2 {
                public TranslitContent() {
                    super(2);
                }

                /**
                 * Skips only when the force bit is clear, the low change bits read 2 and the
                 * composer allows skipping. The lambda reads $dirty2 from the enclosing call, so
                 * translit's slot (bits 7-9 shifted to 1-3) reaches Text.
                 */
                public final void content(Composer composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1294287426, changed, -1,
                                    "net.lorbetix.write.transliterator.ui.dictionary.LetterAndTranslit.<anonymous> (DictionaryHeader.kt:139)");
                        }
                        TextKt.Text(translit, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                AppTheme.INSTANCE.getTypography(composer, 8).getCaption(), composer, $dirty2 >> 6 & 0xe, 0,
                                32766);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            CompositionLocalKt.CompositionLocalProvider(values,
                    (Function2) f70.b($composer2, -1294287426, true, new TranslitContent()),
                    $composer2, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLetterAndTranslit extends Lambda implements Function2 {
                public RestartLetterAndTranslit() {
                    super(2);
                }

                public final void content(Composer composer, int changed) {
                    // Re-invokes with the force bit set so the restarted call is never skipped.
                    DictionaryHeaderKt.showLetterAndTranslit(buttonScope, uni, translit, composer, $changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLetterAndTranslit());
        }
    }

    /**
     * Draws buttons only for the alternatives of the first pair; any later pairs in letter are not
     * shown. letter uses bits 1-3, color 4-6 and click 7-9.
     */
    public static final void showSecondaryButtons(List<Pair<AlphabetEntry, List<AlphabetEntry>>> letter, long color,
            Function2<? super AlphabetEntry, ? super List<AlphabetEntry>, Unit> click, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(click, "click");
        Composer $composer2 = $composer.startRestartGroup(-1549380984);
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changed(letter) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(color) ? 32 : 16;
        }
        // The click comparison is folded into the mask inline for this test only. 0x2db keeps the
        // force bit and the low and high bits of the three slots, and 146 (2 + 0x10 + 0x80) means
        // all three read same.
        if (((($changed & 0x380) == 0 ? $dirty | ($composer2.changed(click) ? 256 : 128) : $dirty) & 0x2db) == 146
                && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1549380984, $changed, -1,
                        "net.lorbetix.write.transliterator.ui.dictionary.SecondaryButtons (DictionaryHeader.kt:92)");
            }
            // Example: a first pair holding ("a", [a, null]) draws buttons, while ("a", [null]),
            // ("a", []) or an empty letter list draw nothing; the restart group still closes
            // normally.
            Pair first = CollectionsKt.firstOrNull(letter);
            boolean hasAlternatives = false;
            if (first != null) {
                List list = (List) first.getSecond();
                if (list != null) {
                    // Buttons are shown only when the first entry has at least one non-null alternative
                    boolean anyNonNull = false;
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if ((AlphabetEntry) iterator.next() != null) {
                                anyNonNull = true;
                                break;
                            }
                        }
                    }
                    if (anyNonNull) {
                        hasAlternatives = true;
                    }
                }
            }
            if (hasAlternatives) {
                // Captures first, color and click from the enclosing call and emits the buttons
                // inside the flow row.
                final class SecondaryButtonsContent extends Lambda implements Function2 {
                    public SecondaryButtonsContent() {
                        super(2);
                    }

                    public final void content(Composer composer, int changed) {
                        if ((changed & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1951344861, changed, -1,
                                        "net.lorbetix.write.transliterator.ui.dictionary.SecondaryButtons.<anonymous> (DictionaryHeader.kt:104)");
                            }
                            // The list is iterated again here, and null entries are skipped, so
                            // one button is drawn per non-null alternative.
                            Iterable alternatives = (Iterable) first.getSecond();
                            Pair<AlphabetEntry, List<AlphabetEntry>> pair = first;
                            long baseColor = color;
                            Function2<? super AlphabetEntry, ? super List<AlphabetEntry>, Unit> onClick = click;
                            for (AlphabetEntry entry : (Iterable<AlphabetEntry>) alternatives) {
                                if (entry != null) {
                                    // An alternative counts as selected when its text equals the
                                    // first entry's text, compared by value. Example: first entry
                                    // "a" with alternatives "a" and "b" gives "a" an overlay of
                                    // 0.2F and "b" 0.1F.
                                    boolean selected = Intrinsics.areEqual(pair.getFirst().getText(), entry.getText());
                                    // Each button gets its own SecondaryButtonClick and
                                    // SecondaryButtonLabel bound to this entry and pair, with 48
                                    // dp passed as the first bound of heightIn.
                                    AlignedTextButtonKt.AlignedTextButton(new SecondaryButtonClick(onClick, entry, pair),
                                            SizeModifiers.heightIn(Modifier.Companion, Dimens.getDp(48), 0.0F, 2, null), true,
                                            null, null, null,
                                            gr.a.a(
                                                    ColoringModifiers.overlay(baseColor, selected ? 0.2F : 0.1F),
                                                    AppTheme.INSTANCE.getColors(composer, 8).getPrimary(), 0L, 0L, composer,
                                                    32768, 12),
                                            pw2.b(Dimens.getDp(0), Dimens.getDp(0)),
                                            (Function3) f70.b(composer, 1990690156, true,
                                                    new SecondaryButtonLabel(entry, pair)),
                                            composer, 113246640, 56);
                                }
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        content((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // FlowRow receives the 4 dp and 2 dp spacing values and the content lambda. When
                // there are no alternatives, this call is not made and nothing is emitted.
                FlowRows.FlowRow(Dimens.getDp(4), Dimens.getDp(2),
                        (Function2) f70.b($composer2, 1951344861, true,
                                new SecondaryButtonsContent()),
                        $composer2, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartSecondaryButtons extends Lambda implements Function2 {
                public RestartSecondaryButtons() {
                    super(2);
                }

                public final void content(Composer composer, int changed) {
                    // Re-invokes with the force bit set so the restarted call is never skipped.
                    DictionaryHeaderKt.showSecondaryButtons(letter, color, click, composer, $changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartSecondaryButtons());
        }
    }
}

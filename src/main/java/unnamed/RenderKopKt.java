/*
 * Renders a table-of-contents title node as a Compose column, emitting one Text per text segment
 * in list order. Words use titleSpanStyle and symbols use subtitleSpanStyle; both pick a heading
 * level from whether the node's tag name is "artikel". Quoted segments use the theme's quote
 * style. RenderKop marks each parameter as same or different, skips its whole body when nothing
 * changed and the composer allows skipping, and registers itself to be re-run with the force bit
 * set when its scope is invalidated.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RenderKopKt {

    public static final void RenderKop(TocItem.ArticleItem.ArticleEntry.TitleItem node, Modifier modifier, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restarted = composer.startRestartGroup(187160747);
        // Each parameter owns a 3-bit slot above the force bit: node uses mask 14 and modifier
        // uses mask 112. A slot left at 0 by the caller is filled by comparing against the
        // remembered value: 4 or 32 means different, 2 or 16 means same.
        if ((changed & 14) == 0) {
            dirty |= (restarted.changed(node) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            dirty |= (restarted.changed(modifier) ? 32 : 16);
        }
        // Mask 91 covers the force bit and the two low bits of each slot, and 18 means both
        // parameters are same with no force. For example, changed 0 with both values unchanged
        // gives dirty 2|16 = 18, so the body is skipped. A new node gives 4|16 = 20, which is not
        // 18, so the body runs.
        if ((dirty & 91) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(187160747, dirty, -1, "com.example.wetten.ui.doc.kop.RenderKop (RenderKop.kt:12)");
            }
            // The column gets the modifier's change bits in its lowest slot
            int columnChanged = dirty >> 3 & 14;
            restarted.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            int policyChanged = columnChanged >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restarted, policyChanged & 112 | policyChanged & 14);
            restarted.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals,
            // so the layout node below gets the values current at this point in the tree.
            Density density = restarted.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restarted.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restarted.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            int contentChanged = columnChanged << 3 & 112;
            int nodeChanged = ((contentChanged << 9) & 7168) | 6;
            // Node creation below needs an Applier. Without one, invalidApplier is called before
            // any node is touched.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            // A new node is constructed only while inserting into the composition. On
            // recomposition the node already in this slot is reused.
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            Composer updater = Updater.constructorImpl(restarted);
            Updater.setImpl(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(updater, density, companion.getSetDensity());
            Updater.setImpl(updater, layoutDirection, companion.getSetLayoutDirection());
            Updater.setImpl(updater, viewConfiguration, companion.getSetViewConfiguration());
            restarted.enableReusing();
            materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(restarted)), restarted, (nodeChanged >> 3) & 112);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(-1163856341);
            if ((((nodeChanged >> 9) & 14) & 11) != 2 || !restarted.getSkipping()) {
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                if ((((columnChanged >> 6) & 112 | 6) & 81) != 16 || !restarted.getSkipping()) {
                    // Each segment yields exactly one Text, so an empty item list leaves an empty
                    // column.
                    for (TextSegment part : node.getItems()) {
                        // The segment type is tested twice, once for the text and once for the
                        // style. Both chains accept only Word, Symbol and Quoted and throw
                        // NoWhenBranchMatchedException for anything else.
                        boolean isWord = part instanceof TextSegment.Word;
                        String text;
                        if (isWord) {
                            text = ((TextSegment.Word) part).getText();
                        } else if (part instanceof TextSegment.Symbol) {
                            text = ((TextSegment.Symbol) part).getText();
                        } else {
                            if (!(part instanceof TextSegment.Quoted)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            text = ((TextSegment.Quoted) part).getText();
                        }
                        TextStyle textStyle;
                        // Each style branch opens a replaceable group with its own key. When a
                        // segment changes kind between compositions, the composer replaces that
                        // group's slots instead of mismatching the style calls inside it. The
                        // shared endReplaceableGroup after the chain closes whichever group was
                        // opened.
                        if (isWord) {
                            restarted.startReplaceableGroup(1140394141);
                            // dirty & 14 passes on only the node's change bits, since node is the
                            // one parameter these style helpers take.
                            textStyle = titleSpanStyle(node, restarted, dirty & 14);
                        } else if (part instanceof TextSegment.Symbol) {
                            restarted.startReplaceableGroup(1140394194);
                            textStyle = subtitleSpanStyle(node, restarted, dirty & 14);
                        } else {
                            if (!(part instanceof TextSegment.Quoted)) {
                                restarted.startReplaceableGroup(1140393342);
                                restarted.endReplaceableGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            restarted.startReplaceableGroup(1140394280);
                            textStyle = AppTheme.INSTANCE.getTypography(restarted, 8).getQuote();
                        }
                        restarted.endReplaceableGroup();
                        TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, restarted, 0, 0, 32766);
                    }
                } else {
                    restarted.skipToGroupEnd();
                }
            } else {
                restarted.skipToGroupEnd();
            }
            // Groups and the node close in reverse order of opening: the two content groups, then
            // the layout node, then the node-setup and column groups. A mismatch here would
            // corrupt the slot table.
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the lambda re-runs RenderKop with the same node and modifier.
        ScopeUpdateScope endRestartGroup = restarted.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> {
                // changed | 1 sets the force bit, which lies inside mask 91. The skip test at the
                // top therefore fails, and a restarted call always runs its body.
                RenderKop(node, modifier, scopeComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    public static final TextStyle subtitleSpanStyle(TocItem.ArticleItem.ArticleEntry.TitleItem $this$subtitleSpanStyle, Composer $composer, int $changed) {
        TextStyle spanStyle;
        $composer.startReplaceableGroup(1771258689);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1771258689, $changed, -1, "com.example.wetten.ui.doc.kop.subtitleSpanStyle (RenderKop.kt:61)");
        }
        // Tag "artikel" gives heading3 and any other tag gives heading2. The two branches use
        // distinct group keys so their slots stay apart.
        if (Intrinsics.areEqual($this$subtitleSpanStyle.getTagName(), "artikel")) {
            $composer.startReplaceableGroup(-692915512);
            spanStyle = AppTheme.INSTANCE.getTypography($composer, 8).getHeading3();
        } else {
            $composer.startReplaceableGroup(-692915471);
            spanStyle = AppTheme.INSTANCE.getTypography($composer, 8).getHeading2();
        }
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return spanStyle;
    }

    public static final TextStyle titleSpanStyle(TocItem.ArticleItem.ArticleEntry.TitleItem $this$titleSpanStyle, Composer $composer, int $changed) {
        TextStyle spanStyle;
        $composer.startReplaceableGroup(-1813320667);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1813320667, $changed, -1, "com.example.wetten.ui.doc.kop.titleSpanStyle (RenderKop.kt:56)");
        }
        // Tag "artikel" gives heading2 and any other tag gives heading1. Together with
        // subtitleSpanStyle, a word always gets a heading one level above a symbol in the same
        // node.
        if (Intrinsics.areEqual($this$titleSpanStyle.getTagName(), "artikel")) {
            $composer.startReplaceableGroup(-1963951712);
            spanStyle = AppTheme.INSTANCE.getTypography($composer, 8).getHeading2();
        } else {
            $composer.startReplaceableGroup(-1963951670);
            spanStyle = AppTheme.INSTANCE.getTypography($composer, 8).getHeading1();
        }
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return spanStyle;
    }
}

/*
 * Composable body that builds one box layout node and places a FavoritesDialog with no items
 * inside it. IconSlotPreview reaches it through emptyDialogLambda, which
 * FavoritesDialogComposables registers under the same key, -776823538, that starts the trace here.
 * The body first opens two replaceable groups and a reusable node, then applies the measure
 * policy, density, layout direction and view configuration to the node, then runs the modifier's
 * materialized content. Finally it opens two more groups around the dialog and closes all five in
 * reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Empty-state preview. FavoritesDialog gets false, the empty list from CollectionsKt.emptyList(), and the
 * EmptyDialog callbacks.
 */
public final class EmptyFavoritesDialogPreview extends Lambda implements Function2 {

    public static final EmptyFavoritesDialogPreview instance = new EmptyFavoritesDialogPreview();

    public EmptyFavoritesDialogPreview() {

        super(2);
    }

    public final void drawEmptyFavoritesPreview(Composer $composer, int $changed) {
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content;
        // Masking with 0x0b keeps bits 0, 1 and 3, so $changed 2 or 6 gives 2. A skipping composer
        // then jumps to the group end and returns before any trace event starts.
        if (($changed & 0x0b) == 0x02) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-776823538, $changed, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-8.<anonymous> (FavoritesDialog.kt:157)");
        // The modifier matches the one in FavoritesDialogPreview except for the fourth d44.z
        // argument: 480 here, 450 there.
        Modifier modifier = d44.z(
            pw2.i(Modifier.Companion, xp0.k(12)),
            0F,
            0F,
            xp0.k(350),
            xp0.k(480),
            0x03,
            null
        );
        Alignment alignment = Alignment.Companion.getCenter();
        // The variable is reused: 6 goes to rememberBoxMeasurePolicy, then it is reset to 0 before
        // being passed to the materialized content.
        int $i$f$Column = 6;
        // Groups 733328855 and -1323940314 are the outer pair and are closed by the last two
        // endReplaceableGroup calls.
        $composer.startReplaceableGroup(733328855);
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(
            alignment,
            false,
            $composer,
            $i$f$Column
        );
        $composer.startReplaceableGroup(-1323940314);
        // The three locals are read before the node is created or reused, so the node receives the
        // values current at this point in composition.
        Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

        ComposeUiNode.Companion companion = ComposeUiNode.Companion;

        Function0<ComposeUiNode> factory = companion.getConstructor();
        content = LayoutKt.materializerOf(modifier);
        $i$f$Column = 0;
        // The current applier must be an Applier; otherwise ComposablesKt.invalidApplier is called
        // before any node work.
        if (!($composer.getApplier() instanceof Applier))
            ComposablesKt.invalidApplier();
        // Must come before createNode or useNode and is balanced by endNode after the dialog.
        $composer.startReusableNode();
        // Exactly one of m(factory) or H() runs, chosen by $composer.getInserting().
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        // Node properties are applied while reusing is disabled. Each Updater.b call pairs one
        // value with the ComposeUiNode.Companion setter of the same kind.
        $composer.disableReusing();
        Composer composer1 = Updater.a($composer);
        Updater.b(composer1, policy, companion.getSetMeasurePolicy());
        Updater.b(composer1, density, companion.getSetDensity());
        Updater.b(composer1, layoutDirection, companion.getSetLayoutDirection());
        Updater.b(composer1, viewConfiguration, companion.getSetViewConfiguration());
        $composer.enableReusing();
        // The modifier content runs with 0 as its last argument, before the two dialog groups
        // open.
        content.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, $i$f$Column);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-2137368960);
        BoxScopeInstance ipVar1 = BoxScopeInstance.INSTANCE;
        // Besides the values named in the class comment, this passes two nulls, the labels
        // "Favorites" and "Symbols", and EmptyDialogContent.instance, whose lambdas hand the Sym
        // Row items to w22.b.
        FavoritesDialogKt.FavoritesDialog(
            new w31<>(false),
            new w31<>(CollectionsKt.emptyList()),
            EmptyDialogNoopAction.instance,
            EmptyDialogSelectionHandler.instance,
            EmptyDialogTextHandler.instance,
            null,
            null,
            "Favorites",
            "Symbols",
            EmptyDialogContent.instance,
            $composer,
            918580608,
            96
        );
        // Closing mirrors opening: the two inner groups, then the node, then the two outer groups.
        // Dropping or reordering any of these calls leaves the composer's groups unbalanced.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Pairs with traceEventStart above; reached only on the path that was not skipped.
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A null p2 throws NullPointerException on unboxing; a p1 that is not a Composer throws
        // ClassCastException.
        drawEmptyFavoritesPreview((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}

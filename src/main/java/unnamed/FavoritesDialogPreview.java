/*
 * Composable body that builds one centered box layout node and places a FavoritesDialog with two
 * sample FavoriteItem entries inside it. ContentSlotPreview reaches it through
 * favoritesPreviewLambda, registered under the same key, 683718587, that starts the trace here.
 * The body first opens two replaceable groups and a reusable node, then applies the measure policy
 * and the three composition locals to the node. It then runs the modifier's materialized content,
 * opens two groups around the dialog, and closes all five in reverse order.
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

public final class FavoritesDialogPreview extends Lambda implements Function2 {

    public static final FavoritesDialogPreview instance = new FavoritesDialogPreview();

    public FavoritesDialogPreview() {

        super(2);
    }

    public final void drawFavoritesPreview(Composer composer, int changed) {
        // changed 2 masks to 2 (2 & 0b1011), so a skipping composer jumps to the group end without
        // tracing. changed 3 masks to 3 and composes the box.
        if ((changed & 0b1011) == 2 && composer.getSkipping())
            composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(683718587, changed, -1, "example.appmaker.write.transliterator.ui.favorites.ComposableSingletons$FavoritesDialogKt.lambda-13.<anonymous> (FavoritesDialog.kt:203)");
            // Same modifier as in EmptyFavoritesDialogPreview except for the fourth d44.z
            // argument: 450 here, 480 there.
            Modifier modifier = d44.z(
                pw2.i(Modifier.Companion, xp0.k(12)),
                0F,
                0F,
                xp0.k(350),
                xp0.k(450),
                3,
                null
            );
            Alignment alignment = Alignment.Companion.getCenter();
            // The variable is reused: 6 goes to rememberBoxMeasurePolicy, then it is reset to 0
            // before being passed to the materialized content.
            int l = 6;
            // Groups 733328855 and -1323940314 are the outer pair, closed last by the final two
            // endReplaceableGroup calls.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(
                alignment,
                false,
                composer,
                l
            );
            composer.startReplaceableGroup(-1323940314);
            // Read before the node exists, so the node receives the density, layout direction and
            // view configuration current at this point.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

            ComposeUiNode.Companion companion = ComposeUiNode.Companion;

            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            l = 0;
            // The current applier must be an Applier; otherwise ComposablesKt.invalidApplier is
            // called before the node is started.
            if (!(composer.getApplier() instanceof Applier))
                ComposablesKt.invalidApplier();
            // Balanced by endNode after the dialog; createNode or useNode must follow it.
            composer.startReusableNode();
            // Exactly one of m(factory) or H() runs, chosen by composer.getInserting().
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Node properties are applied while reusing is disabled. Each Updater.b call pairs a
            // value with the ComposeUiNode.Companion setter of the same kind.
            composer.disableReusing();
            Composer composer1 = Updater.a(composer);
            Updater.b(composer1, policy, companion.getSetMeasurePolicy());
            Updater.b(composer1, density, companion.getSetDensity());
            Updater.b(composer1, layoutDirection, companion.getSetLayoutDirection());
            Updater.b(composer1, viewConfiguration, companion.getSetViewConfiguration());
            composer.enableReusing();
            // The modifier content runs with 0 as its last argument, before the dialog groups
            // open.
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, l);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance ipVar1 = BoxScopeInstance.INSTANCE;
            // Passes true and a two-item list, each wrapped in w31. It also passes the NoopAction,
            // SelectionHandler and TextHandler singletons, the labels "Favorites" and "Symbols",
            // and DialogContent.instance. The two items differ only in their three strings.
            FavoritesDialogKt.FavoritesDialog(
                new w31<>(true),
                new w31<>(CollectionsKt.listOf(
                    new FavoriteItem[] {
                        new FavoriteItem((short) 1, "word", "definition", "title", (short) 0, null, 0, null),
                        new FavoriteItem((short) 1, "w", "def", "tit", (short) 0, null, 0, null)
                    }
                )),
                NoopAction.instance,
                SelectionHandler.instance,
                TextHandler.instance,
                null,
                null,
                "Favorites",
                "Symbols",
                DialogContent.instance,
                composer,
                918580608,
                96
            );
            // Closes the two inner groups, then the node, then the two outer groups, mirroring the
            // opening order so the composer's groups stay balanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A null p2 throws NullPointerException on unboxing.
        drawFavoritesPreview((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}

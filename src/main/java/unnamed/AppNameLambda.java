/*
 * Renders a centered Box whose modifier comes from Modifiers.padding with Dimens.dp(32), and
 * composes a keyboard help dialog inside it with fixed values and do-nothing callbacks. render
 * does the composition work, and invoke adapts the generic two-argument call to it.
 * KeyboardHelpComposables wraps the shared INSTANCE under the same key that render passes to
 * tracing. The group and node starts and ends in render must stay balanced and in order for the
 * composer to track its slots.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class AppNameLambda extends Lambda implements Function2 {
    public static final AppNameLambda INSTANCE = new AppNameLambda();

    public AppNameLambda() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // The body is skipped only when the masked change flags equal 2 and the composer allows
        // skipping. For $changed 2, 2 & 11 is 2, so the composer decides; for $changed 3, 3 & 11
        // is 3, so the body always runs.
        if ((($changed & 11) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        // A trace event is emitted only while tracing is active, and the matching end call sits at
        // the bottom of render.
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(170069906, $changed, -1, "net.lorbetix.write.transliterator.ui.keyboard.help.ComposableSingletons$KeyboardHelpKt.lambda-4.<anonymous> (KeyboardHelp.kt:296)");
        }
        // Inlined box layout: measure policy, node creation and node setup, then the content
        Modifier modifierPadding = Modifiers.padding(Modifier.Companion, Dimens.dp(32));
        Alignment alignmentCenter = Alignment.Companion.getCenter();
        // Four replaceable groups are opened in this method, and each is closed below in reverse
        // order around the node's own start and end.
        $composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCenter, false, $composer, 6);
        $composer.startReplaceableGroup(-1323940314);
        Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierPadding);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first composition a new layout node is built from the companion's constructor; on
        // recomposition the existing node at this position is used instead.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        // Reusing is switched off while the measure policy, density, layout direction and view
        // configuration are written to the node, then switched back on.
        $composer.disableReusing();
        Composer composerRequireComposer = ComposeHelpers.requireComposer($composer);
        ComposeHelpers.updateNode(composerRequireComposer, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
        ComposeHelpers.updateNode(composerRequireComposer, density, companion.getSetDensity());
        ComposeHelpers.updateNode(composerRequireComposer, layoutDirection, companion.getSetLayoutDirection());
        ComposeHelpers.updateNode(composerRequireComposer, viewConfiguration, companion.getSetViewConfiguration());
        $composer.enableReusing();
        // The padded modifier is applied to the node through its materializer before the child
        // content is composed.
        materializerOf.invoke(SkippableUpdater.of(SkippableUpdater.requireComposer($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-2137368960);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The third argument is true exactly when the system is not in dark theme. The callbacks
        // are shared no-op singletons, ending with FalseSupplier.
        KeyboardHelpKt.KeyboardHelpDialog("appName", true, !DarkThemeKt.isSystemInDarkTheme($composer, 0), true, true, EmptyAction1.INSTANCE, EmptyAction2.INSTANCE, EmptyAction3.INSTANCE, EmptyAction4.INSTANCE, BooleanCallback.INSTANCE, FalseSupplier.INSTANCE, $composer, 920349750, 6, 0);
        // Closes the inner two groups, then the node, then the two outer groups, in the reverse of
        // the order they were opened above.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags from the generic argument; a null or non-Number value fails
        // here with an exception.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

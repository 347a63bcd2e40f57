/*
 * Lays out the content of a text button as a vertically centred row: the text "Toevoegen" followed
 * by a filled Add icon. DossierTitleComposables wraps the single INSTANCE as lambda16, and the
 * trace key -1240716883 used below is the same key it registers there. The untyped invoke unboxes
 * its arguments and forwards them to the typed invoke. The typed invoke either skips its group, or
 * opens nested groups, emits one row layout node with its children and closes everything in
 * reverse order.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/* compiled from: DossierTitle.kt */
public final class AddButtonComposable extends Lambda implements Function3 {
    /**
     * Shared instance with no fields, so one object serves every composition.
     */
    public static final AddButtonComposable INSTANCE = new AddButtonComposable();

    public AddButtonComposable() {
        // Arity 3 matches Function3: row scope, composer and changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj1, Object obj2) {
        // A wrong argument type fails the cast with ClassCastException. A null third argument
        // fails on intValue.
        invoke((RowScope) obj, (Composer) obj1, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // A null scope throws here, before any group is opened, so the composer is never left with
        // an unclosed group.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The body is skipped only when the flags masked with 81 equal 16 and the composer allows
        // skipping. For example, 16 & 81 = 16 may skip, while 17 & 81 = 17 always runs the body.
        if (!((i & 81) == 16 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1240716883, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-16.<anonymous> (DossierTitle.kt:320)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The gap between children comes from Dimens.dp(0). Children are centred on the
            // vertical axis.
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(Dimens.dp(0));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Each startReplaceableGroup here needs a matching endReplaceableGroup below, closed
            // in reverse order. A missing end leaves the composer's groups unbalanced.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals,
            // so the row node receives the values in effect at this point of the tree.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // Node emission needs an Applier. Otherwise invalidApplier reports the error before
            // startNode is reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the row node, then apply measure policy and composition locals to it
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Reuse is switched off only while the node's four properties are written, and
            // switched back on straight after.
            composer.disableReusing();
            Composer updater = Updater.constructorImpl(composer);
            // Each setImpl pairs a value with the ComposeUiNode setter that stores it on the row
            // node: the measure policy first, then the three locals read above.
            Updater.setImpl(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(updater, density, companion.getSetDensity());
            Updater.setImpl(updater, layoutDirection, companion.getSetLayoutDirection());
            Updater.setImpl(updater, viewConfiguration, companion.getSetViewConfiguration());
            composer.enableReusing();
            // The modifier is materialized onto the node only after its own properties are set,
            // with changed flags 0.
            materializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Flag 6 marks the literal text as static. Defaults mask 65534 sets bits 1 to 15, so
            // only the text is supplied and every later Text argument takes its default.
            TextKt.Text("Toevoegen", (Modifier) null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, (Function1) null, (TextStyle) null, composer, 6, 0, 65534);
            // Defaults mask 12 keeps the modifier and tint at their defaults. Flag 48 marks the
            // null content description as static.
            IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), (String) null, (Modifier) null, 0L, composer, 48, 12);
            // Closes the two content groups, then the node, then the two outer groups, mirroring
            // the order in which they were opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the row emitted last time is kept as it
            // is.
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Builds a box layout by hand through the Compose Composer API and places one vu.a card in it. The
 * card's shape comes from theme.b(...) and its content is cardSwatchLambda, drawn by
 * CardSwatchPreview. Unlike ButtonRowPreview and IconButtonPreview, it also passes card colours
 * from tu.a.b. ColorPickerSampleLambdas registers INSTANCE under key -1527073338.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class PickerColumnPreview extends Lambda implements Function2 {
    public static final PickerColumnPreview INSTANCE = new PickerColumnPreview();

    public PickerColumnPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return hy4.a;
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (s90.O()) {
            s90.Z(-1527073338, changed, -1, "net.lorbetix.write.ui.colorpicker.ComposableSingletons$ColorPickerSampleKt.lambda-2.<anonymous> (ColorPickerSample.kt:58)");
        }
        Modifier.a modifier = Modifier.Companion;
        Modifier sizedModifier = d44.z(modifier, 0.0f, 0.0f, 0.0f, xp0.k(700), 7, null);
        ad2 theme = ad2.a;
        Modifier boxModifier = yk.d(sizedModifier, theme.a(composer, 8).v(), null, 2, null);
        // Inline box layout that hosts the preview card
        composer.startReplaceableGroup(733328855);
        wd2 measurePolicy = gp.h(z4.a_4.o(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        gl0 density = composer.consume(CompositionLocalsKt.getLocalDensity());
        uz1 layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        i45 viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        n90.a nodeCompanion = n90.c_3;
        Function0<n90> nodeFactory = nodeCompanion.a();
        Function3<l44<n90>, Composer, Integer, Unit> layoutContent = f02.a(boxModifier);
        if (!(composer.getApplier() instanceof fh)) {
            ComposablesKt.invalidApplier();
        }
        // startReusableNode opens the node that endNode closes near the end. getInserting decides
        // whether createNode builds it from nodeFactory or useNode takes the existing one.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // Reuse is switched off while iz4.b writes the measure policy, density, layout direction
        // and view configuration into the node. It is switched back on before layoutContent runs.
        composer.disableReusing();
        Composer updater = iz4.a(composer);
        iz4.b(updater, measurePolicy, nodeCompanion.d());
        iz4.b(updater, density, nodeCompanion.b());
        iz4.b(updater, layoutDirection, nodeCompanion.c());
        iz4.b(updater, viewConfiguration, nodeCompanion.f());
        composer.enableReusing();
        layoutContent.invoke(l44.a(l44.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        ip boxScope = ip.a;
        ff0 shape = theme.b(composer, 8).e().b(kf0.b(xp0.k(8)));
        // tu.a.b gets six 0.0f values. The result goes in vu.a's fourth argument, where the other
        // previews pass null, and vu.a's last int is 20 rather than 28.
        uu cardColors = tu.a.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 2097152, 63);
        vu.a(d44.l(pw2.i(modifier, xp0.k(32)), 0.0f, 1, null), shape, null, cardColors, null, ColorPickerSampleLambdas.INSTANCE.getCardSwatchLambda(), composer, 196614, 20);
        // Closings mirror the openings in reverse order: the two inner groups, then the node, then
        // the two outer groups. Changing one side requires the same change to the other.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (s90.O()) {
            s90.Y();
        }
    }
}

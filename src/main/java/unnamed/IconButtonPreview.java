/*
 * Renders a preview like ButtonRowPreview, but passes xp0.k(750) to d44.z and uses
 * getSurfaceLambda() as card content, so SurfaceColorPreview draws the card body with theme
 * colours. o0 unboxes the int and calls render. INSTANCE is registered in ColorPickerSampleLambdas
 * under key 1752040568.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class IconButtonPreview extends gy1 implements rb1 {
    public static final IconButtonPreview INSTANCE = new IconButtonPreview();

    public IconButtonPreview() {
        super(2);
    }

    @Override
    public Object o0(Object obj, Object obj2) {
        render((q90) obj, ((Number) obj2).intValue());
        return hy4.a;
    }

    public final void render(q90 composer, int changed) {
        // (changed & 0xB) == 2 holds for changed = 2 and also for 6, because bit 2 is outside the
        // mask. In those cases C() runs and render returns, but only when composer.u() is true.
        if ((changed & 0xB) == 2 && composer.u()) {
            composer.C();
            return;
        }
        if (s90.O()) {
            s90.Z(1752040568, changed, -1, "net.lorbetix.write.ui.colorpicker.ComposableSingletons$ColorPickerSampleKt.lambda-6.<anonymous> (ColorPickerSample.kt:151)");
        }
        vg2.a modifier = vg2.i;
        vg2 sizedModifier = d44.z(modifier, 0.0f, 0.0f, 0.0f, xp0.k(750), 7, null);
        ad2 theme = ad2.a;
        vg2 boxModifier = yk.d(sizedModifier, theme.a(composer, 8).v(), null, 2, null);
        // Inline box layout that hosts the preview card
        composer.e(733328855);
        // The measure policy and the three values read through composer.B are later written by
        // iz4.b. Each is paired with one of nodeCompanion.d, b, c and f.
        wd2 measurePolicy = gp.h(z4.a_4.o(), false, composer, 0);
        composer.e(-1323940314);
        gl0 density = composer.B(CompositionLocalsKt.getLocalDensity());
        uz1 layoutDirection = composer.B(CompositionLocalsKt.getLocalLayoutDirection());
        i45 viewConfiguration = composer.B(CompositionLocalsKt.getLocalViewConfiguration());
        n90.a nodeCompanion = n90.c_3;
        bb1<n90> nodeFactory = nodeCompanion.a();
        sb1<l44<n90>, q90, Integer, hy4> layoutContent = f02.a(boxModifier);
        // ComposablesKt.invalidApplier() runs before any node is created when the value from w() is not an fh.
        if (!(composer.w() instanceof fh)) {
            ComposablesKt.invalidApplier();
        }
        composer.t();
        // n() chooses between creating a node from nodeFactory through m and calling H(). The four
        // iz4.b writes that follow run either way.
        if (composer.n()) {
            composer.m(nodeFactory);
        } else {
            composer.H();
        }
        composer.v();
        q90 updater = iz4.a(composer);
        iz4.b(updater, measurePolicy, nodeCompanion.d());
        iz4.b(updater, density, nodeCompanion.b());
        iz4.b(updater, layoutDirection, nodeCompanion.c());
        iz4.b(updater, viewConfiguration, nodeCompanion.f());
        composer.i();
        layoutContent.M(l44.a(l44.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-2137368960);
        ip boxScope = ip.a;
        ff0 shape = theme.b(composer, 8).e().b(kf0.b(xp0.k(8)));
        // The card content here is surfaceLambda rather than the surfaceCardLambda used by
        // ButtonRowPreview. All other arguments and both trailing ints are the same.
        vu.a(d44.l(pw2.i(modifier, xp0.k(32)), 0.0f, 1, null), shape, null, null, null, ColorPickerSampleLambdas.INSTANCE.getSurfaceLambda(), composer, 196614, 28);
        // These five calls stand where PickerColumnPreview calls endReplaceableGroup twice,
        // endNode, then endReplaceableGroup twice. Their count and order must stay in step with
        // the four e(...) calls and the node step above.
        composer.M();
        composer.M();
        composer.O();
        composer.M();
        composer.M();
        if (s90.O()) {
            s90.Y();
        }
    }
}

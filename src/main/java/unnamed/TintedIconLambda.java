/*
 * Composable content, kept as lambda_4, that calls pk1.a with nh2.a(tk1.a), a null second
 * argument, and d44.w(vg2.i, xp0.k(12)) passed through i5.a with 0.6F.
 */
package unnamed;

public final class TintedIconLambda extends gy1 implements rb1 {
    public static final TintedIconLambda INSTANCE = new TintedIconLambda();

    public TintedIconLambda() {
        super(2);
    }

    public final void content(q90 $composer, int $changed) {
        // C() is called instead of the body only when $changed & 11 is 2 and u() returns true.
        if (($changed & 11) != 2 || !$composer.u()) {
            if (s90.O()) {
                s90.Z(-1183939442, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-4.<anonymous> (LawDocTitle.kt:367)");
            }

            pk1.a(nh2.a(tk1.a), (String)null, i5.a(d44.w(vg2.i, xp0.k(12)), 0.6F), 0L, $composer, 432, 8);
            if (s90.O()) {
                s90.Y();
            }
        } else {
            $composer.C();
        }

    }

    @Override
    public Object o0(Object p1, Object p2) {
        this.content((q90)p1, ((Number)p2).intValue());
        return hy4.a;
    }
}

package unnamed;

public final class TitleIconLambda extends gy1 implements rb1 {
    public static final TitleIconLambda INSTANCE = new TitleIconLambda();

    public TitleIconLambda() {
        super(2);
    }

    public final void content(q90 $composer, int $changed) {
        // The body runs unless ($changed & 11) == 2 and u() is true. For example, 6 & 11 = 2, so 6
        // takes the C() path when u() holds.
        if (($changed & 11) != 2 || !$composer.u()) {
            if (s90.O()) {
                s90.Z(-773449803, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-1.<anonymous> (LawDocTitle.kt:219)");
            }

            pk1.a(a10.a(tk1.a), (String)null, d44.w(vg2.i, xp0.k(12)), 0L, $composer, 432, 8);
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

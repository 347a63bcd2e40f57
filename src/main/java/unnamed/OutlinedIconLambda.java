package unnamed;

public final class OutlinedIconLambda extends gy1 implements rb1 {
    public static final OutlinedIconLambda INSTANCE = new OutlinedIconLambda();

    public OutlinedIconLambda() {
        super(2);
    }

    public final void content(q90 $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.u()) {
            if (s90.O()) {
                s90.Z(1805615843, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-8.<anonymous> (LawDocTitle.kt:448)");
            }

            // Same ye4.a call and flags as ButtonIconLambda, but with lambda_7, which wraps
            // DialogStateLambda.
            ye4.a(null, null, 0L, 0L, 0.0F, 0.0F, null, LawDocComposableSingletons.INSTANCE.getLambda_7(), $composer, 12582912, 127);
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

/*
 * Composable content, kept as lambda_10 in LawDocComposableSingletons, that calls ye4.a with the
 * lambda_9 singleton, which wraps TocDialogLambda, as its content argument.
 */
package unnamed;

public final class ButtonIconLambda extends gy1 implements rb1 {
    public static final ButtonIconLambda INSTANCE = new ButtonIconLambda();

    public ButtonIconLambda() {
        super(2);
    }

    public final void content(q90 $composer, int $changed) {
        // C() is called instead of the body only when $changed & 11 equals 2 and u() returns true;
        // for example, $changed 0 or 3 always runs the body.
        if (($changed & 11) != 2 || !$composer.u()) {
            if (s90.O()) {
                s90.Z(-1393723221, $changed, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$LawDocTitleKt.lambda-10.<anonymous> (LawDocTitle.kt:465)");
            }

            ye4.a(null, null, 0L, 0L, 0.0F, 0.0F, null, LawDocComposableSingletons.INSTANCE.getLambda_9(), $composer, 12582912, 127);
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

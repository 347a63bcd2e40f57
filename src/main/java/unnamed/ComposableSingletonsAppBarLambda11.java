/*
 * Stateless body held by ComposableSingletonsAppBar.appBarLambda11; its only effect is the s90.Z
 * then s90.Y pair, made when s90.O() reports true.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda11 extends gy1 implements rb1 {
    public static final ComposableSingletonsAppBarLambda11 INSTANCE = new ComposableSingletonsAppBarLambda11();

    public ComposableSingletonsAppBarLambda11() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        // Skipping needs ($changed & 11) == 2 and $composer.u(); for example 10 & 11 = 10, so
        // $changed 10 runs the body.
        if ((($changed & 11) == 2) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-2107138081, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-11.<anonymous> (AppBar.kt:1204)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    /**
     * Bridges the generic o0 call to invoke, unboxing changed, and returns hy4.a.
     */
    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }
}

/*
 * Two-argument body stored in ComposableSingletonsAppBar.appBarLambda5; apart from the s90.Z and
 * s90.Y pair under s90.O(), it renders nothing.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda5 extends gy1 implements rb1 {
    public static final ComposableSingletonsAppBarLambda5 INSTANCE = new ComposableSingletonsAppBarLambda5();

    public ComposableSingletonsAppBarLambda5() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        // Skip needs ($changed & 11) == 2 and u(); $changed 0 gives 0 and always runs the body.
        if ((($changed & 11) == 2) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(1103559359, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-5.<anonymous> (AppBar.kt:227)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    /**
     * Casts composer to q90 and unboxes changed for invoke, returning hy4.a.
     */
    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }
}

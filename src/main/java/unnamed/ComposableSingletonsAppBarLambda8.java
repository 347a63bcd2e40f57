/*
 * Three-argument body held by ComposableSingletonsAppBar.appBarLambda8; it passes the tp3 receiver
 * to nr1.g, then only makes the s90.Z and s90.Y calls while s90.O() is true.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda8 extends gy1 implements sb1 {
    public static final ComposableSingletonsAppBarLambda8 INSTANCE = new ComposableSingletonsAppBarLambda8();

    public ComposableSingletonsAppBarLambda8() {
        super(3);
    }

    /**
     * Casts receiver and composer, unboxes changed to int, forwards them to invoke and returns
     * hy4.a.
     */
    @Override
    public Object M(Object receiver, Object composer, Object changed) {
        invoke((tp3) receiver, (q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(tp3 $this$TopAppBar, q90 $composer, int $changed) {
        nr1.g($this$TopAppBar, "$this$null");
        // The skip through C() requires ($changed & 81) == 16 and u() true; $changed 80 gives 80,
        // so it runs the body.
        if ((($changed & 81) == 16) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-994959539, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-8.<anonymous> (AppBar.kt:283)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

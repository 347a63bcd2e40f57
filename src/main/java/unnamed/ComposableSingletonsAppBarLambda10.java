/*
 * Stateless three-argument body stored in ComposableSingletonsAppBar.appBarLambda10 under the key
 * it also passes to s90.Z; its tp3 receiver goes only to nr1.g, and the body just makes the paired
 * s90 calls while s90.O() is true.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda10 extends gy1 implements sb1 {
    public static final ComposableSingletonsAppBarLambda10 INSTANCE = new ComposableSingletonsAppBarLambda10();

    public ComposableSingletonsAppBarLambda10() {
        super(3);
    }

    /**
     * Casts receiver and composer, unboxes changed to int, runs invoke, then returns hy4.a.
     */
    @Override
    public Object M(Object receiver, Object composer, Object changed) {
        invoke((tp3) receiver, (q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(tp3 $this$TopAppBar, q90 $composer, int $changed) {
        nr1.g($this$TopAppBar, "$this$null");
        // Mask 81 keeps bits 0, 4 and 6; the skip through C() needs exactly 16 and u() true, so
        // $changed 16 qualifies and 17 does not.
        if ((($changed & 81) == 16) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-703422839, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-10.<anonymous> (AppBar.kt:341)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

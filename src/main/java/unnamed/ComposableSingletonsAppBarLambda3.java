/*
 * Two-argument body stored in ComposableSingletonsAppBar.appBarLambda3, keyed the same as its
 * s90.Z call; beyond the s90.Z and s90.Y pair under s90.O(), it has no effect.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda3 extends gy1 implements rb1 {
    public static final ComposableSingletonsAppBarLambda3 INSTANCE = new ComposableSingletonsAppBarLambda3();

    public ComposableSingletonsAppBarLambda3() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        // When ($changed & 11) is 2 and u() is true it calls C() instead; $changed 6 gives 2, so
        // it can skip too.
        if ((($changed & 11) == 2) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-448652169, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-3.<anonymous> (AppBar.kt:186)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    /**
     * Adapts the Object-typed o0 call to invoke and returns hy4.a.
     */
    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }
}

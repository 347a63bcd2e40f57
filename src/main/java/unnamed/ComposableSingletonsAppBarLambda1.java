/*
 * Stateless two-argument body stored in ComposableSingletonsAppBar.appBarLambda1; apart from the
 * paired s90.Z and s90.Y calls made while s90.O() is true, it does nothing.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda1 extends gy1 implements rb1 {
    public static final ComposableSingletonsAppBarLambda1 INSTANCE = new ComposableSingletonsAppBarLambda1();

    public ComposableSingletonsAppBarLambda1() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        // Mask 11 keeps bits 0, 1 and 3; $changed 2 gives 2 and can skip through C() when u()
        // holds, while 3 gives 3 and always runs the body.
        if ((($changed & 11) == 2) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1023749866, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-1.<anonymous> (AppBar.kt:123)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    /**
     * Unboxes the Number argument to int for invoke and returns hy4.a.
     */
    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }
}

/*
 * Three-argument body stored in ComposableSingletonsAppBar.appBarLambda2; it hands its tp3
 * receiver to nr1.g, then only brackets nothing with s90.Z and s90.Y while s90.O() holds.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda2 extends gy1 implements sb1 {
    public static final ComposableSingletonsAppBarLambda2 INSTANCE = new ComposableSingletonsAppBarLambda2();

    public ComposableSingletonsAppBarLambda2() {
        super(3);
    }

    /**
     * Casts the three Object arguments, with changed unboxed to int, and calls invoke; the result
     * is always hy4.a.
     */
    @Override
    public Object M(Object receiver, Object composer, Object changed) {
        invoke((tp3) receiver, (q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(tp3 $this$TopAppBar, q90 $composer, int $changed) {
        nr1.g($this$TopAppBar, "$this$null");
        // Only the bits 1, 16 and 64 of $changed matter here; skipping via C() needs them to read
        // exactly 16 together with u() true.
        if ((($changed & 81) == 16) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-1394022792, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-2.<anonymous> (AppBar.kt:124)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

/*
 * Stateless body held by ComposableSingletonsAppBar.appBarLambda9; while s90.O() is true it calls
 * s90.Z with its key and then s90.Y, and it has no other output.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda9 extends gy1 implements rb1 {
    public static final ComposableSingletonsAppBarLambda9 INSTANCE = new ComposableSingletonsAppBarLambda9();

    public ComposableSingletonsAppBarLambda9() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        // Mask 11 keeps bits 0, 1 and 3; the value 2 plus u() true takes C(), e.g. $changed 14
        // gives 10 and runs.
        if ((($changed & 11) == 2) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(1044424363, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-9.<anonymous> (AppBar.kt:340)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    /**
     * Generic entry point: casts composer, unboxes changed, calls invoke, returns hy4.a.
     */
    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }
}

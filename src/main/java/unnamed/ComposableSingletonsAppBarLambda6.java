/*
 * Three-argument body stored in ComposableSingletonsAppBar.appBarLambda6; its tp3 receiver is
 * given to nr1.g, and the body is otherwise just the s90.Z and s90.Y pair under s90.O().
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda6 extends gy1 implements sb1 {
    public static final ComposableSingletonsAppBarLambda6 INSTANCE = new ComposableSingletonsAppBarLambda6();

    public ComposableSingletonsAppBarLambda6() {
        super(3);
    }

    /**
     * Casts the receiver to tp3 and composer to q90, unboxes changed, calls invoke and always
     * returns hy4.a.
     */
    @Override
    public Object M(Object receiver, Object composer, Object changed) {
        invoke((tp3) receiver, (q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(tp3 $this$TopAppBar, q90 $composer, int $changed) {
        nr1.g($this$TopAppBar, "$this$null");
        // Mask 81 isolates bits 0, 4 and 6; the result 16 with u() true takes C(), and any other
        // result runs the body.
        if ((($changed & 81) == 16) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(319435933, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-6.<anonymous> (AppBar.kt:228)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

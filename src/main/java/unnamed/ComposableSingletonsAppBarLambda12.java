/*
 * Stateless body held by ComposableSingletonsAppBar.appBarLambda12; when s90.O() is true it calls
 * s90.Z with its key and s90.Y, and otherwise emits nothing.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda12 extends gy1 implements rb1 {
    public static final ComposableSingletonsAppBarLambda12 INSTANCE = new ComposableSingletonsAppBarLambda12();

    public ComposableSingletonsAppBarLambda12() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        // Either branch produces no output; the branch decides only between $composer.C() and the
        // s90 calls, e.g. $changed 2 with u() true takes C().
        if ((($changed & 11) == 2) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(-535903298, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-12.<anonymous> (AppBar.kt:1205)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    /**
     * Casts composer to q90, unboxes changed, delegates to invoke and returns hy4.a.
     */
    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }
}

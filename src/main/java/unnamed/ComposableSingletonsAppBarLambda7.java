/*
 * Stateless body held by ComposableSingletonsAppBar.appBarLambda7 under its s90.Z key; apart from
 * that call and s90.Y, made while s90.O() is true, it does nothing.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda7 extends gy1 implements rb1 {
    public static final ComposableSingletonsAppBarLambda7 INSTANCE = new ComposableSingletonsAppBarLambda7();

    public ComposableSingletonsAppBarLambda7() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        // With $changed 2 and u() true it calls C(); with u() false the body runs even for 2.
        if ((($changed & 11) == 2) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(1648696171, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-7.<anonymous> (AppBar.kt:282)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    /**
     * Unboxes the Number argument for invoke; the return value is always hy4.a.
     */
    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }
}

/*
 * Three-argument body stored in ComposableSingletonsAppBar.appBarLambda4; after passing its tp3
 * receiver to nr1.g, it only makes the paired s90 calls when s90.O() is true.
 */
package unnamed;

public final class ComposableSingletonsAppBarLambda4 extends gy1 implements sb1 {
    public static final ComposableSingletonsAppBarLambda4 INSTANCE = new ComposableSingletonsAppBarLambda4();

    public ComposableSingletonsAppBarLambda4() {
        super(3);
    }

    /**
     * Unboxes changed from Number and casts the other two arguments before calling invoke; returns
     * hy4.a.
     */
    @Override
    public Object M(Object receiver, Object composer, Object changed) {
        invoke((tp3) receiver, (q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(tp3 $this$TopAppBar, q90 $composer, int $changed) {
        nr1.g($this$TopAppBar, "$this$null");
        // ($changed & 81) == 16 plus u() true selects C(); $changed 48 also gives 16, because bit
        // 32 is masked out.
        if ((($changed & 81) == 16) && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                s90.Z(2098467925, $changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda-4.<anonymous> (AppBar.kt:187)");
            }
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

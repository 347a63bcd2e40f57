package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda2 extends gy1 implements rb1 {
    /**
     * Calls ToggleItem with remembered state that starts at FALSE and a do-nothing callback.
     */
    public static final CommonItemsLambda2 INSTANCE = new CommonItemsLambda2();

    public CommonItemsLambda2() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // This key must equal lambda2's key in CommonItemsSingletons.
                s90.Z(1493135635, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-2.<anonymous> (CommonItems.kt:73)");
            }
            // Remembered state, created once on first composition.
            $composer.e(-492369756);
            Object state = $composer.g();
            if (state == q90.a_4.a()) {
                // Initial value is FALSE, so the toggle starts off; later passes reuse the stored
                // state instead of resetting it.
                state = m64.h(Boolean.FALSE, null, 2, null);
                $composer.I(state);
            }
            $composer.M();
            CommonItems.ToggleItem((ik2) state, CommonItemsLambda2Callback.INSTANCE, $composer, 0x36);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object o0(Object p1, Object p2) {
        invoke((q90) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}

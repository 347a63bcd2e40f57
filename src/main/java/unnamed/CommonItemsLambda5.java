package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda5 extends gy1 implements rb1 {
    /**
     * Shows an icon; registered under key 498732056 as lambda5.
     */
    public static final CommonItemsLambda5 INSTANCE = new CommonItemsLambda5();

    public CommonItemsLambda5() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // This key must equal lambda5's key in CommonItemsSingletons.
                s90.Z(498732056, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-5.<anonymous> (CommonItems.kt:88)");
            }
            // Passes null where lambda8 passes the iconDescription string.
            pk1.a(wk0.a(tk1.a), null, null, 0L, $composer, 0x30, 0xc);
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

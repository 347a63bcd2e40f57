package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda12 extends gy1 implements rb1 {
    /**
     * Wraps lambda11 in ye4.a; registered under key 667687588 as lambda12.
     */
    public static final CommonItemsLambda12 INSTANCE = new CommonItemsLambda12();

    public CommonItemsLambda12() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // Keep this key equal to lambda12's key in CommonItemsSingletons.
                s90.Z(667687588, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-12.<anonymous> (CommonItems.kt:136)");
            }
            // lambda11 is fetched at every call, not captured at class load.
            ye4.a(null, null, 0L, 0L, 0.0F, 0.0F, null, CommonItemsSingletons.INSTANCE.getLambda11$app_release(), $composer, 12582912, 127);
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

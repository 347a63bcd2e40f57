package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda3 extends gy1 implements rb1 {
    /**
     * Wraps lambda2 in ye4.a; registered under key 1470088376 as lambda3.
     */
    public static final CommonItemsLambda3 INSTANCE = new CommonItemsLambda3();

    public CommonItemsLambda3() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // Keep this key equal to lambda3's key in CommonItemsSingletons.
                s90.Z(1470088376, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-3.<anonymous> (CommonItems.kt:72)");
            }
            // lambda2 is fetched at every call, not captured at class load.
            ye4.a(null, null, 0L, 0L, 0.0F, 0.0F, null, CommonItemsSingletons.INSTANCE.getLambda2$app_release(), $composer, 12582912, 127);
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

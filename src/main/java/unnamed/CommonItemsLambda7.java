package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda7 extends gy1 implements rb1 {
    /**
     * Wraps lambda6 in ye4.a; registered under key -385831714 as lambda7.
     */
    public static final CommonItemsLambda7 INSTANCE = new CommonItemsLambda7();

    public CommonItemsLambda7() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // Keep this key equal to lambda7's key in CommonItemsSingletons.
                s90.Z(-385831714, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-7.<anonymous> (CommonItems.kt:102)");
            }
            // lambda6 is fetched at every call, not captured at class load.
            ye4.a(null, null, 0L, 0L, 0.0F, 0.0F, null, CommonItemsSingletons.INSTANCE.getLambda6$app_release(), $composer, 12582912, 127);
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

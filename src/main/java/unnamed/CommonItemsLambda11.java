package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda11 extends gy1 implements rb1 {
    /**
     * Passes color 0L and a do-nothing callback to ColorItem.
     */
    public static final CommonItemsLambda11 INSTANCE = new CommonItemsLambda11();

    public CommonItemsLambda11() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // This key must equal lambda11's key in CommonItemsSingletons; change both
                // together.
                s90.Z(-1543548417, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-11.<anonymous> (CommonItems.kt:136)");
            }
            CommonItems.ColorItem(0L, CommonItemsLambda11Callback.INSTANCE, $composer, 0x30, 1);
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

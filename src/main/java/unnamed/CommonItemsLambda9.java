package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda9 extends gy1 implements rb1 {
    /**
     * Calls ActionItem with a do-nothing callback; registered under key 1093275820 as lambda9.
     */
    public static final CommonItemsLambda9 INSTANCE = new CommonItemsLambda9();

    public CommonItemsLambda9() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // This key must equal lambda9's key in CommonItemsSingletons.
                s90.Z(1093275820, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-9.<anonymous> (CommonItems.kt:120)");
            }
            CommonItems.ActionItem(CommonItemsLambda9Callback.INSTANCE, $composer, 6);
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

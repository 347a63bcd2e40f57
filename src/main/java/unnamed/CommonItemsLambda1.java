package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda1 extends gy1 implements rb1 {
    /**
     * Stateless shared instance, registered under key -1348110850 as lambda1.
     */
    public static final CommonItemsLambda1 INSTANCE = new CommonItemsLambda1();

    public CommonItemsLambda1() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // This key must equal lambda1's key in CommonItemsSingletons.
                s90.Z(-1348110850, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-1.<anonymous> (CommonItems.kt:59)");
            }
            km4.c(dc4.a(Strings.itemLabel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0,
                    0, 65534);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object o0(Object p1, Object p2) {
        // p2 is cast through Number, so any boxed numeric type is accepted.
        invoke((q90) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}

package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda8 extends gy1 implements rb1 {
    /**
     * Shows an icon labelled with iconDescription; registered under key 474089109 as lambda8.
     */
    public static final CommonItemsLambda8 INSTANCE = new CommonItemsLambda8();

    public CommonItemsLambda8() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // This key must equal lambda8's key in CommonItemsSingletons.
                s90.Z(474089109, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-8.<anonymous> (CommonItems.kt:111)");
            }
            pk1.a(xh2.a(tk1.a), dc4.a(Strings.iconDescription, $composer, 0), null, 0L, $composer, 0, 0xc);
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

package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda6 extends gy1 implements rb1 {
    /**
     * Calls EditableItem with two remembered states: a flag starting FALSE and text starting
     * "hey".
     */
    public static final CommonItemsLambda6 INSTANCE = new CommonItemsLambda6();

    public CommonItemsLambda6() {
        super(2);
    }

    public final void invoke(q90 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.C();
        } else {
            if (s90.O()) {
                // This key must equal lambda6's key in CommonItemsSingletons.
                s90.Z(1697899577, $changed, -1, "net.lorbetix.write.ui.menu.ComposableSingletons$CommonItemsKt.lambda-6.<anonymous> (CommonItems.kt:103)");
            }
            // Both state blocks use the same key -492369756, so they are told apart only by order;
            // keep the flag first and the text second.
            $composer.e(-492369756);
            Object state = $composer.g();
            if (state == q90.a_4.a()) {
                state = m64.h(Boolean.FALSE, null, 2, null);
                $composer.I(state);
            }
            $composer.M();
            ik2 flagState = (ik2) state;
            $composer.e(-492369756);
            Object textState = $composer.g();
            if (textState == q90.a_4.a()) {
                // Initial text is "hey"; it is created only on the first pass.
                textState = m64.h("hey", null, 2, null);
                $composer.I(textState);
            }
            $composer.M();
            CommonItems.EditableItem(flagState, (ik2) textState, $composer, 0x36);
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

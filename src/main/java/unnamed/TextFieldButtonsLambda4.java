package unnamed;

/* compiled from: TextFieldButtons.kt */
public final class TextFieldButtonsLambda4 extends gy1 implements rb1 {
    /**
     * Hosts lambda3 through the singleton getter, so the text and both buttons render inside
     * ye4.a.
     */
    public static final TextFieldButtonsLambda4 INSTANCE = new TextFieldButtonsLambda4();

    public TextFieldButtonsLambda4() {
        super(2);
    }

    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(q90 composer, int i) {
        // Same skip rule as the other lambdas. Only composer and i are read.
        if ((i & 11) == 2 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(
                        881648397, i, -1, "net.lorbetix.write.ui.text.ComposableSingletons$TextFieldButtonsKt.lambda-4.<anonymous> (TextFieldButtons.kt:69)");
            }
            ye4.a(vg2.i, null, 0L, 0L, 0.0f, 0.0f, null, TextFieldButtonsSingletons.INSTANCE.getLambda3(), composer, 12582918, 126);
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}

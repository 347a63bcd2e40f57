package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda2Callback extends gy1 implements bb1 {
    /**
     * Callback for ToggleItem in lambda2; invoke does nothing.
     */
    public static final CommonItemsLambda2Callback INSTANCE = new CommonItemsLambda2Callback();

    public CommonItemsLambda2Callback() {
        super(0);
    }

    @Override
    public Object B() {
        invoke();
        return hy4.a;
    }

    public final void invoke() {
    }
}

package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda9Callback extends gy1 implements bb1 {
    /**
     * Callback for ActionItem in lambda9; invoke does nothing.
     */
    public static final CommonItemsLambda9Callback INSTANCE = new CommonItemsLambda9Callback();

    public CommonItemsLambda9Callback() {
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

package unnamed;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda11Callback extends gy1 implements bb1 {
    /**
     * Callback for ColorItem in lambda11; invoke does nothing.
     */
    public static final CommonItemsLambda11Callback INSTANCE = new CommonItemsLambda11Callback();

    public CommonItemsLambda11Callback() {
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

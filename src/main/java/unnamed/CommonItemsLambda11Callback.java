/*
 * Function0 that CommonItemsLambda11 passes to ColorItem. Its invoke runs the empty onInvoke and
 * returns hy4.a, so a call has no further effect.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda11Callback extends Lambda implements Function0 {
    public static final CommonItemsLambda11Callback INSTANCE = new CommonItemsLambda11Callback();

    public CommonItemsLambda11Callback() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return hy4.a;
    }

    public final void onInvoke() {
    }
}

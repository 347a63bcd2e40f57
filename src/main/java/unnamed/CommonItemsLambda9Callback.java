/*
 * Function0 that CommonItemsLambda9 passes to ActionItem. Its invoke runs the empty onInvoke and
 * returns hy4.a, so a call has no further effect.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/* compiled from: CommonItems.kt */
public final class CommonItemsLambda9Callback extends Lambda implements Function0 {
    public static final CommonItemsLambda9Callback INSTANCE = new CommonItemsLambda9Callback();

    public CommonItemsLambda9Callback() {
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

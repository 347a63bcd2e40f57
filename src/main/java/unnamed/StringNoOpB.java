/*
 * One-argument callback that ignores its String. invoke casts the argument, so a non-String throws
 * ClassCastException, then returns hy4.a. DialogStateLambda passes it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringNoOpB extends Lambda implements Function1 {
    public static final StringNoOpB INSTANCE = new StringNoOpB();

    public StringNoOpB() {
        super(1);
    }

    public final void consume(String it) {
    }

    @Override
    public Object invoke(Object p1) {
        this.consume((String)p1);
        return hy4.a;
    }
}

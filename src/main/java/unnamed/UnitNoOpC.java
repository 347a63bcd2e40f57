/*
 * Zero-argument callback whose run does nothing, and invoke returns hy4.a. DialogStateLambda
 * passes it to LawDocTitleRow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitNoOpC extends Lambda implements Function0 {
    public static final UnitNoOpC INSTANCE = new UnitNoOpC();

    public UnitNoOpC() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        this.run();
        return hy4.a;
    }
}

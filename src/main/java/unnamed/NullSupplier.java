/*
 * Zero-argument function whose invoke always returns null. DialogStateLambda hands it to m64.c for
 * its remembered value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Void invoke() {
        return null;
    }
}

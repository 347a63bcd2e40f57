/*
 * Supplier that returns false on every call; AppNameLambda passes its shared INSTANCE as the final
 * function argument to KeyboardHelpDialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}

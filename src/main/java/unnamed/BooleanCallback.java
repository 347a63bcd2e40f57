/*
 * Boolean callback that unboxes its argument, does nothing with it and returns Unit; AppNameLambda
 * passes the shared INSTANCE to the keyboard help dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final BooleanCallback INSTANCE = new BooleanCallback();

    public BooleanCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        onToggle(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean value) {
    }
}

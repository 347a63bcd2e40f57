/*
 * Empty no-argument action that returns Unit; its one shared INSTANCE fills a callback slot when
 * AppNameLambda composes the keyboard help dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction3 extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction3 INSTANCE = new EmptyAction3();

    public EmptyAction3() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }

    public final void invokeEmpty() {
    }
}

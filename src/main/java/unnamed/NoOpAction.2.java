package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument action that does nothing and returns Unit. TopBarIcon passes the shared NO_OP
 * instance as the menu icon's click.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction NO_OP = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return hy4.a;
    }

    public final void doNothing() {
    }

}

/*
 * Single shared change handler for switches whose key is not recognised. It accepts the boolean
 * and does nothing, so such switches render but never change state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* compiled from: WettenSettingsOverlay.kt */
public final class NoOpToggleHandler extends Lambda implements Function1 {
    public static final NoOpToggleHandler INSTANCE = new NoOpToggleHandler();

    public NoOpToggleHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onToggle((Boolean) o);
        return hy4.a;
    }

    public final void onToggle(boolean enabled) {
    }
}

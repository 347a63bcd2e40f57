/*
 * Change handler for the hide-dossier-help switch. Each toggle passes the new value straight to
 * the view model's setHelpEnabled, with no checks, and returns the unit result Function1 expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* compiled from: WettenSettingsOverlay.kt */
public final class HelpToggleHandler extends Lambda implements Function1 {
    public final WettenViewModel $vm;

    public HelpToggleHandler(WettenViewModel wettenViewModel) {
        super(1);
        this.$vm = wettenViewModel;
    }

    @Override
    public Object invoke(Object o) {
        onToggle((Boolean) o);
        return hy4.a;
    }

    public final void onToggle(boolean enabled) {
        this.$vm.setHelpEnabled(enabled);
    }
}

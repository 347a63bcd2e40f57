/*
 * Callback that starts the purchase flow by calling the view model's launchPurchase with the
 * captured activity. DarkModeToggleHandler runs it when enabling finds no purchase that passes its
 * checks.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

/* compiled from: WettenSettingsOverlay.kt */
public final class OpenLicenseAction extends Lambda implements Function0 {
    public final WettenViewModel vm;
    public final ComponentActivity activity;

    public OpenLicenseAction(WettenViewModel vm2, ComponentActivity activity2) {
        super(0);
        this.vm = vm2;
        this.activity = activity2;
    }

    @Override
    public Object invoke() {
        open();
        return hy4.a;
    }

    public final void open() {
        this.vm.launchPurchase(this.activity);
    }
}

/*
 * Callback that sets the overlay's visibility flag to true. Once the flag is set,
 * WettenSettingsOverlay installs a back handler that sets it back to false, so the two work as an
 * open and close pair.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: WettenSettingsOverlay.kt */
public final class ShowSettingsAction extends Lambda implements Function0 {
    public final MutableState<Boolean> helpVisible;

    public ShowSettingsAction(MutableState<Boolean> helpVisible2) {
        super(0);
        this.helpVisible = helpVisible2;
    }

    @Override
    public Object invoke() {
        show();
        return hy4.a;
    }

    public final void show() {
        WettenSettingsOverlayKt.access$setVisible(this.helpVisible, true);
    }
}

/*
 * Callback that reloads settings by calling SettingsDialogKt.reloadSettings with the activity, the
 * pane's remembered PaneListener, the view model and a fixed true flag. The overlay constructs it
 * on every pane recomposition and passes it to SettingsScreen as the reload action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

/* compiled from: WettenSettingsOverlay.kt */
public final class ReloadSettingsAction extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final PaneListener pane;
    public final WettenViewModel vm;

    public ReloadSettingsAction(ComponentActivity activity2, PaneListener pane2, WettenViewModel vm2) {
        super(0);
        this.activity = activity2;
        this.pane = pane2;
        this.vm = vm2;
    }

    @Override
    public Object invoke() {
        reload();
        return hy4.a;
    }

    public final void reload() {
        SettingsDialogKt.reloadSettings(this.activity, this.pane, this.vm, true);
    }
}

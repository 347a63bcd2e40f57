/*
 * Callback that opens the store listing for the fixed package id "example.juris.statutes" through
 * IntentsKt.openStoreListing, using the captured activity. A new instance reaches SettingsScreen
 * on each pane recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

/* compiled from: WettenSettingsOverlay.kt */
public final class OpenStoreAction extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public OpenStoreAction(ComponentActivity activity2) {
        super(0);
        this.activity = activity2;
    }

    @Override
    public Object invoke() {
        openStore();
        return hy4.a;
    }

    public final void openStore() {
        IntentsKt.openStoreListing(this.activity, "example.juris.statutes");
    }
}

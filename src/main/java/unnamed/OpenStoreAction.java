package unnamed;

import androidx.activity.ComponentActivity;

/* compiled from: WettenSettingsOverlay.kt */
public final class OpenStoreAction extends gy1 implements bb1 {
    public final ComponentActivity activity;

    public OpenStoreAction(ComponentActivity activity2) {
        super(0);
        this.activity = activity2;
    }

    @Override
    public Object B() {
        openStore();
        return hy4.a;
    }

    public final void openStore() {
        IntentsKt.openStoreListing(this.activity, "example.juris.statutes");
    }
}

package unnamed;

import androidx.activity.ComponentActivity;

/* compiled from: WettenSettingsOverlay.kt */
public final class OpenFeedbackAction extends gy1 implements bb1 {
    public final ComponentActivity activity;

    public OpenFeedbackAction(ComponentActivity activity2) {
        super(0);
        this.activity = activity2;
    }

    @Override
    public Object B() {
        openFeedback();
        return hy4.a;
    }

    public final void openFeedback() {
        ActivityExtensionsKt.startDefaultActivity(this.activity);
    }
}

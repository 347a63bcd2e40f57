/*
 * Zero-argument callback bound to one activity. Invoking it calls
 * ActivityExtensionsKt2.startDefaultActivity on that activity. The overlay builds a new instance
 * on every pane recomposition and hands it to SettingsScreen as the feedback action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

/* compiled from: WettenSettingsOverlay.kt */
public final class OpenFeedbackAction extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public OpenFeedbackAction(ComponentActivity activity2) {
        super(0);
        this.activity = activity2;
    }

    @Override
    public Object invoke() {
        openFeedback();
        return hy4.a;
    }

    public final void openFeedback() {
        ActivityExtensionsKt2.startDefaultActivity(this.activity);
    }
}

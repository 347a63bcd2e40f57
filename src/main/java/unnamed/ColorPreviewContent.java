/*
 * Composable content lambda for the text-colour preview. On each call it either skips, when
 * Compose reports nothing changed, or calls SettingsOverlayKt.ColorPreview with the captured index
 * state and the two colours.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: WettenSettingsOverlay.kt */
public final class ColorPreviewContent extends Lambda implements Function2 {
    public final State<Short> $index$delegate;
    /**
     * Packed colour values fixed when PreferenceItemContent builds this lambda. They are either
     * the configured colours or the theme fallbacks.
     */
    public final long $dark;
    public final long $light;

    public ColorPreviewContent(State<Short> state, long j, long j2) {
        super(2);
        this.$index$delegate = state;
        this.$dark = j;
        this.$light = j2;
    }

    public final void renderPreview(Composer composer, int changed) {
        // With changed = 2 the masked value is 2, so the group is left as it was whenever the
        // composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only when enabled. Its key 533747340 is the same key
            // PreferenceItemContent uses to register this lambda.
            if (s90.O()) {
                s90.Z(533747340, changed, -1,
                        "example.juris.wetten.ui.settings.WettenSettingsOverlay.<anonymous>.<anonymous>.<anonymous> (WettenSettingsOverlay.kt:165)");
            }
            SettingsOverlayKt.ColorPreview(this.$index$delegate, this.$dark, this.$light, composer, 6);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderPreview((Composer) o, ((Number) o1).intValue());
        return hy4.a;
    }
}

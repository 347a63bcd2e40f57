/*
 * Shows the fixed text "RGB" through km4.c. ColorPickerSampleLambdas keeps INSTANCE under key
 * 2133218129.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RgbLabelPreview extends Lambda implements Function2 {
    public static final RgbLabelPreview INSTANCE = new RgbLabelPreview();

    public RgbLabelPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return hy4.a;
    }

    public final void render(Composer composer, int changed) {
        // changed = 2 or 6 leaves 2 under mask 0xB, so the body is skipped whenever getSkipping()
        // is true.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (s90.O()) {
            s90.Z(2133218129, changed, -1, "net.lorbetix.write.ui.colorpicker.ComposableSingletons$ColorPickerSampleKt.lambda-9.<anonymous> (ColorPickerSample.kt:454)");
        }
        // Unlike IconTextPreview, the text is a literal, and the first int after composer is 6
        // rather than 0.
        km4.c("RGB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        if (s90.O()) {
            s90.Y();
        }
    }
}

/*
 * Shows string resource hg3.i, read with stringResource, as text through km4.c.
 * ColorPickerSampleLambdas keeps INSTANCE under key 299301018.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;

public final class IconTextPreview extends Lambda implements Function2 {
    public static final IconTextPreview INSTANCE = new IconTextPreview();

    public IconTextPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return hy4.a;
    }

    public final void render(Composer composer, int changed) {
        // The body is skipped through skipToGroupEnd when changed & 0xB equals 2 (for example,
        // changed = 2) and getSkipping() is true.
        if ((changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (s90.O()) {
            s90.Z(299301018, changed, -1, "net.lorbetix.write.ui.colorpicker.ComposableSingletons$ColorPickerSampleKt.lambda-8.<anonymous> (ColorPickerSample.kt:453)");
        }
        // Only the text and the composer are real inputs; every other argument is a zero, false or
        // null default.
        km4.c(StringResources_androidKt.stringResource(hg3.i, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        if (s90.O()) {
            s90.Y();
        }
    }
}

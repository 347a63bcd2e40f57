/*
 * Reports whether the current configuration is in night mode. It reads Configuration through the
 * composition local, masks uiMode with UI_MODE_NIGHT_MASK and returns true only when the result
 * equals UI_MODE_NIGHT_YES, so NO and UNDEFINED both give false. Reading through consume ties the
 * caller to configuration changes.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DarkThemeKt {
    public static final boolean isSystemInDarkTheme(Composer composer, int i) {
        if (ComposerKt.O()) {
            ComposerKt.Z(-882615028, i, -1, "androidx.compose.foundation._isSystemInDarkTheme (DarkTheme.android.kt:46)");
        }
        boolean z = true;
        if ((composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            z = false;
        }
        if (ComposerKt.O()) {
            ComposerKt.Y();
        }
        return z;
    }
}

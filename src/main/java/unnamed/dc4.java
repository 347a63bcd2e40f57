package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** androidx.compose.ui.res.StringResources_androidKt under its R8 name: a = stringResource(id). */
public final class dc4 {
    private dc4() {
    }

    public static String a(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}

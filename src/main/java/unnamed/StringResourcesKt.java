package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Facade: the invented name StringResourcesKt for androidx.compose.ui.res.StringResources_androidKt (stringResource(id)). */
public final class StringResourcesKt {
    private StringResourcesKt() {
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.BoxKt under its R8 name: h = rememberBoxMeasurePolicy. */
public final class gp {
    private gp() {
    }

    public static MeasurePolicy h(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}

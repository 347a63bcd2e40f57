/*
 * Static forwards to Compose's BoxKt for Java callers. The class holds no state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.BoxKt under its R8 name: h = rememberBoxMeasurePolicy, a = Box(modifier). */
public final class gp {
    private gp() {
    }

    /**
     * The changed argument is Compose's change bitmask and passes through as given. The policy is
     * remembered across recompositions for the same alignment and flag.
     */
    public static MeasurePolicy h(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /** a = Box(modifier): a box without content. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // Emits a box with no children, whose size comes only from the modifier.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}

/*
 * Trailing-icon content for the filter field: restoreMode picks both the icon (RestoreKt's restore
 * icon or pt.a's result) and the string resource (R.string.restore or R.string.clear) that are
 * passed to pk1.a with the composer.
 */
package unnamed;

import androidx.compose.material.icons.filled.RestoreKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;

public final class FilterClearIcon extends Lambda implements Function2 {
    public final boolean $restoreMode;

    public FilterClearIcon(boolean $restoreMode) {
        super(2);
        this.$restoreMode = $restoreMode;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips only when changed & 0xb is exactly 2 (bit 1 set, bits 0 and 3 clear) and the
        // composer allows skipping; otherwise the icon is emitted for the mode fixed at
        // construction.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-2030675782, $changed, -1,
                        "nl.zalvonor.wetten.ui.toc.FilterTextField.<anonymous>.<anonymous> (RenderToc.kt:207)");
            }
            pk1.a(this.$restoreMode ? RestoreKt.getRestore(tk1.a) : pt.a(tk1.a),
                    StringResources_androidKt.stringResource(this.$restoreMode ? net.lorbetix.nederlandsewet.R.string.restore
                    : net.lorbetix.nederlandsewet.R.string.clear, $composer, 0), null, 0L, $composer, 0, 12);
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return hy4.a;
    }
}

/*
 * Draws the filled Settings icon without a content description. DossierTitleComposables exposes it
 * as lambda13 under key -1385958940, which is also the trace key below.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: DossierTitle.kt */
public final class SettingsIconComposable extends Lambda implements Function2 {
    /**
     * Shared instance with no fields.
     */
    public static final SettingsIconComposable INSTANCE = new SettingsIconComposable();

    public SettingsIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Unboxes the flags and always returns Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip only when flags & 11 equal 2 and the composer allows skipping. For example, 3 & 11
        // = 3 always draws.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1385958940, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-13.<anonymous> (DossierTitle.kt:282)");
            }
            // Mask 12 leaves the modifier and tint at their defaults. Flag 48 marks the null
            // description as static.
            IconKt.Icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), (String) null, (Modifier) null, 0L, composer, 48, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // The icon drawn earlier stays.
            composer.skipToGroupEnd();
        }
    }
}

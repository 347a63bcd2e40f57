/*
 * Draws the filled Check icon, labelled "Klaar" for accessibility. DossierTitleComposables exposes
 * it as lambda1 with key -104582202, the same key this body traces.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/* compiled from: DossierTitle.kt */
public final class DoneLabelComposable extends Lambda implements Function2 {
    /**
     * Shared instance with no state.
     */
    public static final DoneLabelComposable INSTANCE = new DoneLabelComposable();

    public DoneLabelComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Untyped bridge. The second argument must be a Number or the cast throws, and the result
        // is always Unit.INSTANCE.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skip only when flags & 11 equal 2 and the composer allows it. For example, 3 & 11 = 3
        // forces the icon to be drawn.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-104582202, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-1.<anonymous> (DossierTitle.kt:133)");
            }
            // Unlike most icons in this group, it passes a literal description. Flag 48 marks that
            // literal as static, and mask 12 defaults the modifier and tint.
            IconKt.Icon(CheckKt.getCheck(Icons.Filled.INSTANCE), "Klaar", (Modifier) null, 0L, composer, 48, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // The icon drawn before stays in place.
            composer.skipToGroupEnd();
        }
    }
}

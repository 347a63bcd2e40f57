/*
 * Draws the filled MoreVert icon, whose content description is read from the more_settings string
 * resource during composition. DossierTitleComposables exposes it as lambda3 with key -1374140799,
 * the same key traced here.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

import net.lorbetix.nederlandsewet.R;

/* compiled from: DossierTitle.kt */
public final class MoreSettingsButtonComposable extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final MoreSettingsButtonComposable INSTANCE = new MoreSettingsButtonComposable();

    public MoreSettingsButtonComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // The casts throw unless the arguments are a Composer and a Number.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless masked flags equal 2 and skipping is allowed. For example, 2 may
        // skip, while 3 redraws.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1374140799, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-3.<anonymous> (DossierTitle.kt:218)");
            }
            // The resource is looked up through the composer, so the description follows the
            // current configuration. Changed flag 0 leaves the description's state uncertain,
            // unlike 48 for literal null descriptions, and mask 12 defaults the modifier and tint.
            IconKt.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.more_settings, composer, 0), (Modifier) null, 0L, composer, 0, 12);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Keeps the previous icon and description.
            composer.skipToGroupEnd();
        }
    }
}

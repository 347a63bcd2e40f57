/*
 * Shows the text of the action_settings string resource, looked up through the composer during
 * composition. DossierTitleComposables wraps the INSTANCE as lambda12 with key -1931158687,
 * matching the trace key here.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.lorbetix.nederlandsewet.R;

/* compiled from: DossierTitle.kt */
public final class SettingsLabelComposable extends Lambda implements Function2 {
    /**
     * One stateless instance.
     */
    public static final SettingsLabelComposable INSTANCE = new SettingsLabelComposable();

    public SettingsLabelComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // The casts throw unless the arguments are a Composer and a Number.
        invoke((Composer) obj, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only for masked flags of 2 with skipping allowed. For example, 3
        // forces a redraw.
        if (!((i & 11) == 2 && composer.getSkipping())) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1931158687, i, -1, "nl.zalvonor.wetten.ui.dossiers.ComposableSingletons$DossierTitleKt.lambda-12.<anonymous> (DossierTitle.kt:277)");
            }
            // Changed flag 0, rather than the 6 used for literals, leaves the resource text's
            // state uncertain. Mask 65534 defaults every argument after the text.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.action_settings, composer, 0), (Modifier) null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, (Function1) null, (TextStyle) null, composer, 0, 0, 65534);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Keeps the label from the previous composition.
            composer.skipToGroupEnd();
        }
    }
}

/*
 * Composable content lambda that shows one captured dossier's title as text; the search-result
 * menu creates one per dossier as that item's label.
 */
package unnamed;

import nl.zalvonor.wetten.model.LawDossier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DossierTitleContent extends Lambda implements Function2 {
	public final LawDossier dossier;

	public DossierTitleContent(LawDossier dossier) {
		super(2);
		this.dossier = dossier;
	}

	public final void renderTitle(Composer composer, int $changed) {
		// Skips only when the flags masked by 11 equal 2, so the force bit is clear and the slot
		// reads unchanged, and the composer allows skipping.
		if (($changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventStart(1197601798, $changed, -1, "nl.zalvonor.wetten.ui.search.BwbSearchResult.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BwbSearchResult.kt:66)");
			}

			String title = this.dossier.getTitle();
			// A null title shows the placeholder "Geen titel"; an empty string is shown as it is.
			TextKt.Text(title == null ? "Geen titel" : title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
			if (ComposerTracing.isTraceInProgress()) {
				ComposerTracing.traceEventEnd();
			}
		}
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		this.renderTitle((Composer)p1, ((Number)p2).intValue());
		return Unit.INSTANCE;
	}
}

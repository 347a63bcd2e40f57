/*
 * Adapts the view model's title change into a two-argument callback taking a dossier and its new
 * title.
 */
package nl.zalvonor.wetten

import nl.zalvonor.wetten.model.LawDossier
import unnamed.WettenZoekerViewModel

// Bound reference to `viewModel::dossierTitleChanged`.
class DossierTitleChangedRef(private val viewModel: WettenZoekerViewModel) : (LawDossier, String) -> Unit {
    /**
     * Passes both arguments unchanged to the view model.
     */
    override fun invoke(dossier: LawDossier, title: String) {
        viewModel.dossierTitleChanged(dossier, title)
    }
}

/*
 * Adapts the view model's dossier adding into a one-argument callback that forwards each dossier.
 */
package nl.zalvonor.wetten

import nl.zalvonor.wetten.model.LawDossier
import unnamed.WettenZoekerViewModel

// Bound reference to `viewModel::addDossier`.
class AddDossierRef(private val viewModel: WettenZoekerViewModel) : (LawDossier) -> Unit {
    override fun invoke(dossier: LawDossier) {
        viewModel.addDossier(dossier)
    }
}

/*
 * Adapts the view model's table of contents fetch into a callback that takes the dossier to fetch
 * for.
 */
package nl.zalvonor.wetten

import nl.zalvonor.wetten.model.LawDossier
import unnamed.WettenZoekerViewModel

// Bound reference to `viewModel::fetchTocsIfNotKnown`.
class FetchTocsIfNotKnownRef(private val viewModel: WettenZoekerViewModel) : (LawDossier) -> Unit {
    override fun invoke(dossier: LawDossier) {
        viewModel.fetchTocsIfNotKnown(dossier)
    }
}

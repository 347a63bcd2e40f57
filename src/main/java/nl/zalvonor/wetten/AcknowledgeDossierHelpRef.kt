/*
 * Adapts the view model's dossier help acknowledgement into a plain no-argument callback.
 */
package nl.zalvonor.wetten

import unnamed.WettenZoekerViewModel

// Bound reference to `viewModel::acknowledgeDossierHelp`.
class AcknowledgeDossierHelpRef(private val viewModel: WettenZoekerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.acknowledgeDossierHelp()
    }
}

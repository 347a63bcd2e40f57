/*
 * Sets the title of the dossier keyed by the pair's first value to the second value and saves it;
 * unknown keys are ignored.
 */
package unnamed

private class DossierSyncCoroutine(private val viewModel: WettenViewModel) {
  suspend operator fun invoke(update: Pair<String, String>) {
    val dossier = viewModel.dossierState.value.dossiers[update.first] ?: return
    viewModel.saveDossier(dossier.copy(title = update.second))
  }
}

/*
 * Finds the dossier under the pair's first value, renames that doc to the second value and saves
 * the dossier.
 */
package unnamed

private class DossierRefreshCoroutine(private val viewModel: WettenViewModel) {
  suspend operator fun invoke(update: Pair<String, String>) {
    val dossier = viewModel.dossierState.value.docs[update.first] ?: return
    // A missing dossier or a null rename result ends the call without saving.
    val renamed = LawDossierUtils.renameDoc(dossier, update.first, update.second) ?: return
    viewModel.saveDossier(renamed)
  }
}

/*
 * Shows the activity's SearchBwbDialog for the current query, with an open handler that looks up
 * the dossier by id, opens the document in the view model and then navigates to it.
 */
package nl.zalvonor.wetten

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import nl.zalvonor.wetten.model.LawDoc

class SearchDialogContent(
    private val activity: WettenZoekerActivity,
    private val query: State<String>,
    private val onDismiss: Function0<Unit>
) {
    @Composable
    fun composeSearchDialog() {
        val bwbSearchDialog = activity

        // Keyed on the activity, so the dialog gets the same lambda on each recomposition.
        val onOpenDoc = remember(activity) {
            { dosId: String, doc: LawDoc ->
                val dossiers = activity.viewModel.dossierIndex.value
                val dossier = dossiers.byId[dosId]
                // An id missing from byId does nothing: no document opens and no navigation
                // happens.
                if (dossier != null) {
                    activity.viewModel.openDocument(dossier, doc, null)
                    // Navigation happens only when the activity has a navController.
                    activity.navController?.let { OpenDocumentLambda(it)(doc.id, null) }
                }
            }
        }
        bwbSearchDialog.SearchBwbDialog(query.value, onDismiss, onOpen = onOpenDoc)
    }
}

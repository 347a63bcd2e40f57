/*
 * Draws one document row of a dossier together with its own snackbar host. The row's selection
 * comes from a shared set of selected ids. A hidden flag remembered per row is passed to the
 * launcher and makes the row fade out.
 */
package nl.zalvonor.wetten

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import nl.zalvonor.wetten.model.LawDoc
import nl.zalvonor.wetten.model.LawDossier
import unnamed.AnimateVisibleVerticalFade

// Item content of the dossier list: a document row that fades out while hidden, plus its snackbar host.
class DossierListComposable(private val docSelected: State<Set<String>>, private val activity: WettenZoekerActivity, private val searchText: String, private val navController: NavHostController) {
    @Composable
    operator fun invoke(dos: LawDossier, doc: LawDoc) {
        // derivedStateOf updates readers only when doc.id's membership flips, not on every change
        // to the selected set.
        val isSelected = remember { derivedStateOf { docSelected.value.contains(doc.id) } }
        val snackbarState = remember { mutableStateOf(SnackbarHostState()) }
        // false means shown; setting it to true hides the row.
        val flag = remember { mutableStateOf<Boolean>(false) }
        // Visible while the flag is false, e.g. false shows and true fades out.
        AnimateVisibleVerticalFade((flag).value.not()) {
            activity.LawDocLauncher(doc, isSelected, dos, snackbarState.value, searchText, flag, navController)
        }
        SnackbarHost(snackbarState.value)
    }
}

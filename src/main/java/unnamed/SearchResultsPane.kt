package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.lorbetix.nederlandsewet.R
import nl.zalvonor.wetten.SearchResultsLazyList
import nl.zalvonor.wetten.model.LawDoc

/**
 * The law search's results pane (the bottom pane of the doc route): nothing before the first
 * search, a spinner while [state] is pending, a message when it failed or found nothing, else one
 * row per law (SearchResultsLazyList). A row's add button hands (dossier id, law) to [onAdd]: the
 * current dossier [curDossier] when it is set, else the one picked from [dossiers].
 */
@Composable
fun SearchResultsPane(
    state: SearchState?,
    curDossier: State<String>,
    dossiers: State<DossierIndex>,
    onAdd: (String, LawDoc) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        null -> Unit
        is SearchPending -> Row(
            modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(Modifier.size(24.dp))
            Text(stringResource(R.string.search_pending, state.query))
        }
        is SearchFailure -> Text(stringResource(R.string.search_failed, state.query), modifier.padding(16.dp))
        is SearchSuccess ->
            if (state.results.isEmpty()) {
                Text(stringResource(R.string.search_no_results, state.query), modifier.padding(16.dp))
            } else {
                val rows = remember(state, onAdd, dossiers, curDossier) { SearchResultsLazyList(state, onAdd, dossiers, curDossier) }
                LazyColumn(modifier, content = rows)
            }
    }
}

package nl.zalvonor.wetten

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R
import nl.zalvonor.wetten.model.LawDoc

/**
 * The dialog that finds a law by its BWB id: an id field (starting with [initialQuery]), Zoeken and
 * Annuleren; a found law is offered for each dossier, and [onOpen] gets (dossier id, law). An id the
 * law server does not know finds nothing, which the dialog says.
 */
@Composable
fun WettenZoekerActivity.SearchBwbDialog(
    initialQuery: String,
    onDismiss: () -> Unit,
    onOpen: (String, LawDoc) -> Unit,
) {
    val bwbId = remember(initialQuery) { mutableStateOf(initialQuery.trim()) }
    val foundDoc = remember { mutableStateOf<LawDoc?>(null) }
    // The id of the last search, while it found nothing.
    val notFound = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val dossiers by viewModel.dossierIndex.collectAsState()
    Card {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.bwb_search_title), style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(
                value = bwbId.value,
                onValueChange = {
                    bwbId.value = it
                    foundDoc.value = null
                    notFound.value = null
                },
                label = { Text(stringResource(R.string.bwb_id_label)) },
                singleLine = true,
            )
            foundDoc.value?.let { doc ->
                Text(doc.title ?: doc.id, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
                for (dossier in dossiers.dossiers) {
                    TextButton(onClick = {
                        onOpen(dossier.id, doc)
                        foundDoc.value = null
                        onDismiss()
                    }) {
                        Text(stringResource(R.string.bwb_add_to_dossier, dossier.title ?: "Geen titel"))
                    }
                }
            }
            notFound.value?.let { Text(stringResource(R.string.bwb_not_found, it), Modifier.padding(top = 8.dp)) }
            Row {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.bwb_search_cancel)) }
                TextButton(onClick = {
                    val id = bwbId.value.trim()
                    scope.launch {
                        val doc = viewModel.findDoc(id)
                        foundDoc.value = doc
                        notFound.value = if (doc == null) id else null
                    }
                }) { Text(stringResource(R.string.bwb_search_go)) }
            }
        }
    }
}

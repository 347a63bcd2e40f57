/*
 * Lays out one found entry as a full-width, padded column of plain texts. It shows a small label,
 * then a head line, then one line for each sense.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import net.lorbetix.nederlandsewet.R

/**
 * The Wiktionary entry of the typed word under the output: its head (syllables marked) and
 * transcription, then its numbered senses.
 */
@Composable
fun WiktionaryEntryCard(entry: WiktResult.Found) {
    Column(
        Modifier.fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.margin_output_blocks))
            .testTag("wiktionary")
    ) {
        Text(stringResource(R.string.wiktionary_entry_title), style = MaterialTheme.typography.labelMedium)
        val head = entry.head ?: entry.word
        // With an empty transcription only the head shows. Otherwise two spaces and the slashed
        // transcription follow, so head "kat" with "kɑt" gives "kat  /kɑt/".
        Text(
            if (entry.transcription.isEmpty()) head else "$head  /${entry.transcription}/",
            style = MaterialTheme.typography.titleMedium
        )
        // Senses are numbered from 1 in list order. An empty list leaves only the label and the
        // head line.
        entry.senses.forEachIndexed { ix, sense ->
            Text("${ix + 1}. $sense", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

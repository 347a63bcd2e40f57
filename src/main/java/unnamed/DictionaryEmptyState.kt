package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.lorbetix.nederlandsewet.R

/**
 * The dictionary header before any letter is chosen: where the word list stands (no dictionary for
 * the language, loading, failed, empty) or, with words, a hint to pick a letter.
 */
@Composable
fun showEmptyState(words: State<LoadResult<Any>?>) {
    val text = when (val state = words.value) {
        null -> stringResource(R.string.dictionary_none)
        is LoadResult.Loading -> stringResource(R.string.dictionary_loading)
        is LoadResult.Failed -> stringResource(R.string.dictionary_failed)
        is LoadResult.Loaded -> if (state.value == 0) stringResource(R.string.dictionary_no_words)
            else stringResource(R.string.dictionary_pick_letter)
    }
    Text(text, Modifier.padding(vertical = 8.dp))
}

/** The header's subtitle: the name of the letter chosen last, or null with none chosen. */
fun letterName(letter: List<Pair<AlphabetEntry, List<AlphabetEntry>>>): String? = letter.lastOrNull()?.first?.name

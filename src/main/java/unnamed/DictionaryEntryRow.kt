package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One row of the dictionary's word list: the headword (with its transliteration and part of speech)
 * and its senses, numbered; a row not loaded yet shows nothing.
 */
object DictionaryEntryRow {
    @JvmField
    val content: @Composable LazyItemScope.(Map.Entry<Headword, List<Definition>>?) -> Unit = { entry ->
        if (entry != null) EntryRow(entry.key, entry.value)
    }
}

@Composable
fun EntryRow(word: Headword, senses: List<Definition>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        val head = listOfNotNull(word.word ?: word.canonical, word.transliteration?.let { "[$it]" }, word.pos)
        Text(head.joinToString(" "), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        senses.sortedBy { it.ix }.forEachIndexed { i, sense ->
            val prefix = sense.glossPrefix?.let { "$it " } ?: ""
            Text("${i + 1}. $prefix${sense.gloss ?: ""}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

package unnamed

import android.content.Context
import net.lorbetix.nederlandsewet.R

/**
 * The alphabet card's evolution chart, built from the app's alphabet data (res/raw/alphabets.tsv):
 * each alphabet is a node keyed by its first letter, under the alphabet it came from.
 */
object AlphabetCharts {
    private class Row(val id: Short, val parent: Short?, val family: String, val active: Boolean, val uncertain: Boolean, val label: String?)

    /** The chart of all alphabets, or null when the data holds no root alphabet with letters. */
    @JvmStatic
    fun selection(context: Context): ChartSelection? {
        CharacterResolver.install(context)
        val rows = context.resources.openRawResource(R.raw.alphabets).bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { it.split('\t') }
            .filter { it.size >= 10 }
            .map { Row(it[0].toShort(), it[5].toShortOrNull(), it[6], it[7] == "1", it[8] == "1", it[9].ifBlank { null }) }
        val ids = rows.map { it.id }.toSet()
        val rootRow = rows.firstOrNull { it.parent == null || it.parent !in ids } ?: return null
        val root = node(rootRow, rows) ?: return null
        val fullInfo = findLetter(rootRow.id, root.group.char) ?: return null
        val provider = object : ItemProvider {
            override fun getPrimary(): HistoryKey = root.group
            override fun getFirst(): HistoryNode = root
        }
        return ChartSelection(setOf(provider), root.group, fullInfo, 0)
    }

    /** The letter of alphabet [alphabetId] written [glyph] (a chart node's letter), or null. */
    @JvmStatic
    fun findLetter(alphabetId: Short, glyph: String): MediaItem? =
        CharacterResolver.letters(alphabetId).firstOrNull { it.glyph == glyph }

    private fun node(row: Row, rows: List<Row>): HistoryNode? {
        val glyph = CharacterResolver.letters(row.id).firstOrNull()?.glyph ?: return null
        val next = rows.filter { it.parent == row.id && it !== row }.mapNotNull { node(it, rows) }
        val key = HistoryKey(glyph, glyph, HistoryLanguage(row.id.toInt(), ScriptFamily(row.family)))
        return HistoryNode(key, next, if (next.isEmpty()) row.label else null, row.active, row.uncertain, true)
    }
}

package unnamed

import android.content.Context
import net.lorbetix.nederlandsewet.R

/**
 * The category options card's content (view type 22): one family of letters the shown letter
 * belongs to (res/raw/letter_families.tsv), in the family's order; [index] is the shown letter's
 * place in it.
 */
class CharacterDetailCategoryCatalogueFamilyList(
    alphabet: Short,
    key: String,
    title: String,
    letters: List<SimpleLetter>,
    private val index: Int,
) : SectionCatalogue(alphabet, key, title, letters) {
    override fun getViewType(): Int = 22

    override fun getIntAt(column: Int): Int = column

    override fun getIndex(): Int = index
}

/**
 * The families of related letters (res/raw/letter_families.tsv: language, key, title, the
 * family's glyphs separated by |). Read once per process.
 */
object LetterFamilies {
    @Volatile
    private var families: List<List<String>>? = null

    /** The families [glyph] of [language] belongs to, one card each; none when the data has none. */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String): List<CharacterDetailCategoryCatalogueFamilyList> {
        val letters = CharacterResolver.letters(language)
        return load(context).filter { it[0].toShortOrNull() == language }.mapNotNull { cols ->
            val members = cols[3].split('|').mapNotNull { g -> letters.firstOrNull { it.glyph == g } }
            val index = members.indexOfFirst { it.glyph == glyph }
            if (index < 0 || members.size < 2) null
            else CharacterDetailCategoryCatalogueFamilyList(language, cols[1], cols[2], members, index)
        }
    }

    @Synchronized
    private fun load(context: Context): List<List<String>> {
        families?.let { return it }
        val text = context.applicationContext.resources.openRawResource(R.raw.letter_families).bufferedReader().use { it.readText() }
        val loaded = CharacterResolver.readTable(text).filter { it.size >= 4 }
        families = loaded
        return loaded
    }
}

package unnamed

import android.content.Context
import net.lorbetix.nederlandsewet.R

/**
 * The letter and alphabet data of the writing-system part: res/raw/alphabets.tsv (id, title
 * resource name, premium, speech locale tags, native name) and res/raw/letters.tsv (language, section, glyph, title,
 * transliteration, prefix, premium; a line without a glyph starts a section). [install] reads both
 * once per process; the list screen's view model installs it at start.
 */
object CharacterResolver {
    /** One alphabet of the data: its id, the string resource of its title, and its lock. */
    class Alphabet(val id: Short, val titleResId: Int, val premium: Boolean, val localeTags: Array<String>, val nativeName: String?)

    @Volatile
    private var alphabets: List<Alphabet> = emptyList()

    @Volatile
    private var rowsByLanguage: Map<Short, List<CharacterType>> = emptyMap()

    @JvmStatic
    @Synchronized
    fun install(context: Context) {
        if (alphabets.isNotEmpty()) return
        val res = context.applicationContext.resources
        val packageName = context.applicationContext.packageName
        val loadedAlphabets = ArrayList<Alphabet>()
        for (cols in readTable(res.openRawResource(R.raw.alphabets).bufferedReader().readText())) {
            if (cols.size < 3) continue
            val titleId = res.getIdentifier(cols[1], "string", packageName)
            val tags = cols.getOrNull(3)?.split(',')?.filter { it.isNotBlank() }.orEmpty().toTypedArray()
            loadedAlphabets += Alphabet(cols[0].toShort(), if (titleId != 0) titleId else R.string.question_mark, cols[2] == "1", tags, cols.getOrNull(4)?.takeIf { it.isNotBlank() })
        }
        val rows = LinkedHashMap<Short, MutableList<CharacterType>>()
        val positions = HashMap<Short, Int>()
        for (cols in readTable(res.openRawResource(R.raw.letters).bufferedReader().readText())) {
            if (cols.size < 7) continue
            val language = cols[0].toShort()
            val premium = cols[6] == "1"
            val list = rows.getOrPut(language) { ArrayList() }
            if (cols[2].isEmpty()) {
                // A section line names its title and info text as string resources.
                val titleId = res.getIdentifier(cols[3], "string", packageName)
                val infoId = res.getIdentifier(cols[4], "string", packageName)
                list += LetterCategory(language, cols[1], premium, if (titleId != 0) titleId else -1, if (infoId != 0) infoId else -1)
            } else {
                val index = positions.getOrElse(language) { 0 }
                positions[language] = index + 1
                list += SimpleLetter(index.toShort(), language, cols[1], cols[2], cols[3], cols[4], cols[5], premium)
            }
        }
        rowsByLanguage = rows
        alphabets = loadedAlphabets
    }

    /** The rows of a tab-separated data file, less blank lines and # comments. */
    fun readTable(text: String): List<List<String>> =
        text.lines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }

    /** The alphabets of the data, in the order listed. */
    @JvmStatic
    fun alphabets(): List<Alphabet> = alphabets

    /** True for an alphabet of the full version (locked without a purchase). */
    @JvmStatic
    fun isPremium(languageId: Short): Boolean = alphabet(languageId)?.premium ?: false

    /** The alphabet [languageId], or null when the data has none. */
    @JvmStatic
    fun alphabet(languageId: Short): Alphabet? = alphabets.firstOrNull { it.id == languageId }

    /** The rows (headers and letters) of [languageId]; empty for an unknown language. */
    @JvmStatic
    fun rows(languageId: Short): List<CharacterType> = rowsByLanguage[languageId].orEmpty()

    /** The letters (no headers) of [languageId]. */
    @JvmStatic
    fun letters(languageId: Short): List<SimpleLetter> = rows(languageId).filterIsInstance<SimpleLetter>()

    /**
     * The list the screen shows for [languageId] when no letters were handed to it. [flags] -1
     * keeps the section headers; 0 gives the letters alone.
     */
    @JvmStatic
    fun defaultItemList(languageId: Short, flags: Int): ItemList<out CharacterType> {
        val rows = rows(languageId)
        return AlphabetItemList(if (flags == -1) rows else rows.filterIsInstance<SimpleLetter>())
    }

    /** The data's own letter for [letter] (same language and glyph), or null. */
    @JvmStatic
    fun resolveLetter(letter: SimpleLetter): MediaItem? =
        letters(letter.languageId).firstOrNull { it.glyph == letter.glyph }

    /** The letter of any alphabet whose glyph holds the code point string [unicode]. */
    @JvmStatic
    fun findLetter(index: Short, unicode: String): MediaItem? {
        for ((_, rows) in rowsByLanguage) {
            val found = rows.filterIsInstance<SimpleLetter>().firstOrNull { it.getIndex() == index && it.glyph.contains(unicode) }
            if (found != null) return found
        }
        return null
    }

    /** The letters of [languageId] that match [query] (glyph, title or transliteration). */
    @JvmStatic
    fun search(languageId: Short, query: String): List<SimpleLetter> = letters(languageId).filter { it.matches(query) }
}

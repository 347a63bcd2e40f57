package unnamed

import android.content.Context
import net.lorbetix.nederlandsewet.R

/**
 * A complex-description card's content (view type 34, ImageItemViewHolder; 30, CognatesHolder, for
 * a letter's cognates): the letters it is about (shown in the card's nested letter list), its title
 * and subtitle (the card's label), its picture, and the text.
 */
class ComplexDescriptionItem(
    val items: Array<CharacterType>,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val image: ComplexDescriptionPicture?,
    val text: CharSequence?,
    private val viewType: Int = 34,
) : DetailContent {
    override fun getViewType(): Int = viewType
}

/** A complex-description card's picture and the full-size picture opened by "view" (files on the image host, [TextFormat]), shown [height] dp tall. */
class ComplexDescriptionPicture(val url: String, val source: String?, val height: Int)

/**
 * The complex descriptions of the letters (res/raw/complex_descriptions.tsv: language, glyph,
 * picture, full-size picture, picture height in dp, text, the glyphs of the letters it is about
 * separated by `|`). Read once per process.
 */
object ComplexDescriptions {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, List<String>>? = null

    /** The complex-description card of [glyph] of [language], or null when the data has none. */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String): ComplexDescriptionItem? {
        val cols = load(context)[language to glyph] ?: return null
        val letters = CharacterResolver.letters(language)
        val about = cols[4].split('|').filter { it.isNotBlank() }.mapNotNull { g -> letters.firstOrNull { it.glyph == g } }
        val picture = cols[0].ifBlank { null }?.let { file ->
            ComplexDescriptionPicture(TextFormat.format(file), cols[1].ifBlank { null }?.let { TextFormat.format(it) }, cols[2].toIntOrNull() ?: 0)
        }
        return ComplexDescriptionItem(about.toTypedArray<CharacterType>(), context.getString(R.string.description), glyph, picture, cols[3])
    }

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, List<String>> {
        byLetter?.let { return it }
        val text = context.applicationContext.resources.openRawResource(R.raw.complex_descriptions).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, List<String>>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 7) continue
            loaded[cols[0].toShort() to cols[1]] = cols.subList(2, 7)
        }
        byLetter = loaded
        return loaded
    }
}

/**
 * The cognates of the letters (res/raw/cognates.tsv: language, glyph, text, the related letters of
 * other scripts as `language:glyph` separated by `|`). Read once per process.
 */
object Cognates {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, List<String>>? = null

    /** The cognates card of [glyph] of [language], or null when the data has none. */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String): ComplexDescriptionItem? {
        val cols = load(context)[language to glyph] ?: return null
        val related = cols[1].split('|').filter { it.contains(':') }.mapNotNull { entry ->
            val other = entry.substringBefore(':').trim().toShortOrNull() ?: return@mapNotNull null
            val otherGlyph = entry.substringAfter(':')
            CharacterResolver.letters(other).firstOrNull { it.glyph == otherGlyph }
        }
        if (related.isEmpty()) return null
        return ComplexDescriptionItem(related.toTypedArray<CharacterType>(), context.getString(R.string.cognates), glyph, null, cols[0], 30)
    }

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, List<String>> {
        byLetter?.let { return it }
        val text = context.applicationContext.resources.openRawResource(R.raw.cognates).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, List<String>>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 4) continue
            loaded[cols[0].toShort() to cols[1]] = cols.subList(2, 4)
        }
        byLetter = loaded
        return loaded
    }
}

/** A titled complex-description card's content (view type 31, ComplexDescriptionHolder). */
class ComplexDescription(val title: CharSequence, val text: CharSequence) : DetailContent {
    override fun getViewType(): Int = 31
}

/**
 * The titled notes on the letters (res/raw/complex_description_texts.tsv: language, glyph, title,
 * text). Read once per process.
 */
object ComplexDescriptionTexts {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, List<ComplexDescription>>? = null

    /** The titled notes on [glyph] of [language], in the data's order (none: empty). */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String): List<ComplexDescription> =
        load(context)[language to glyph] ?: emptyList()

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, List<ComplexDescription>> {
        byLetter?.let { return it }
        val text = context.applicationContext.resources.openRawResource(R.raw.complex_description_texts).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, MutableList<ComplexDescription>>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 4) continue
            loaded.getOrPut(cols[0].toShort() to cols[1]) { ArrayList() } += ComplexDescription(cols[2], cols[3])
        }
        byLetter = loaded
        return loaded
    }
}

/**
 * The joined forms of the letters (res/raw/letter_combinations.tsv: language, glyph, then the parts
 * of each joined form as `text=description` separated by `|`), as view-type-32 cards. Read once
 * per process.
 */
object LetterCombinations {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, List<ParamCombiner.VarargsCombiner>>? = null

    /** The joined forms with [glyph] of [language], in the data's order (none: empty). */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String): List<ParamCombiner.VarargsCombiner> =
        load(context)[language to glyph] ?: emptyList()

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, List<ParamCombiner.VarargsCombiner>> {
        byLetter?.let { return it }
        val text = context.applicationContext.resources.openRawResource(R.raw.letter_combinations).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, MutableList<ParamCombiner.VarargsCombiner>>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 3) continue
            val language = cols[0].toShort()
            val parts = cols[2].split('|').filter { it.isNotEmpty() }.map { part ->
                UnicodeEntry(part.substringBefore('='), language, part.substringAfter('=', "").ifBlank { null }, -1, -1)
            }
            if (parts.isEmpty()) continue
            loaded.getOrPut(language to cols[1]) { ArrayList() } += ParamCombiner.VarargsCombiner(language.toInt(), *parts.toTypedArray())
        }
        byLetter = loaded
        return loaded
    }
}
